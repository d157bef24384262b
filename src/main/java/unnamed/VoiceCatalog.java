/*
 * Builds a fixed list of twelve voices once, at class load, each tied to the standard or the
 * neural engine singleton. It also builds a map from voice id to voice that keeps list order; the
 * map is filled only here, so later edits to the mutable list do not reach it.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class VoiceCatalog {
   public static final List voices;
   public static final LinkedHashMap voicesById;


   static {
      AmazonVoice[] entries = new AmazonVoice[12];
      StandardEngine standard = StandardEngine.INSTANCE;
      NeuralEngine neural = NeuralEngine.INSTANCE;
      entries[0] = new AmazonVoice("", standard, "Salli");
      entries[1] = new AmazonVoice("", neural, "Vicki");
      entries[2] = new AmazonVoice("", neural, "Bianca");
      entries[3] = new AmazonVoice("", neural, "Lucia");
      entries[4] = new AmazonVoice("", neural, "Seoyeon");
      entries[5] = new AmazonVoice("", standard, "Tatyana");
      entries[6] = new AmazonVoice("", neural, "");
      entries[7] = new AmazonVoice("", standard, "Zeina");
      entries[8] = new AmazonVoice("", neural, "Takumi");
      entries[9] = new AmazonVoice("", standard, "Filiz");
      entries[10] = new AmazonVoice("", neural, "Camila");
      entries[11] = new AmazonVoice("", neural, "");
      voices = kotlin.collections.CollectionsKt.mutableListOf(entries);
      // Capacity is the list size scaled for the default load factor: 12 entries give 12 / 0.75 +
      // 1 = 17, so no rehash occurs, and the floor of 16 applies only to shorter lists.
      int mapCapacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(voices, 10));
      int capacity = mapCapacity;
      if(mapCapacity < 16) {
         capacity = 16;
      }

      LinkedHashMap map = new LinkedHashMap(capacity);
      Iterator iterator = voices.iterator();

      // If two voices share an id, the later one replaces the value but the key keeps its first
      // position in iteration order.
      while(iterator.hasNext()) {
         Object voice = iterator.next();
         map.put(((AmazonVoice)voice).getVoiceId(), voice);
      }

      voicesById = map;
   }
}
