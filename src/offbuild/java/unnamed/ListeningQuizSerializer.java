/*
 * Serializer for the listening quiz model over six elements: an id, type, practice type and card
 * that are always written, then an optional card list and extra text. deserialize reads elements
 * in whatever order the decoder yields them until the end signal, recording each index in a bit
 * mask, and builds the quiz from them. serialize writes the elements in index order.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ListeningQuizSerializer implements n47 {
   public static final ListeningQuizSerializer INSTANCE = new ListeningQuizSerializer();
   private static final SerialDescriptor descriptor;


   static {
      // Elements 4 and 5 are flagged optional, in line with serialize skipping them when they are
      // null.
      PluginGeneratedSerialDescriptor quizDescriptor = new PluginGeneratedSerialDescriptor("com.cyrirel.words.courses_component_impl.data.remote.learning.lessons.QuizModel.Listening", INSTANCE, 6);
      quizDescriptor.addElement("", false);
      quizDescriptor.addElement("type", false);
      quizDescriptor.addElement("practice_type", false);
      quizDescriptor.addElement("card", false);
      quizDescriptor.addElement("cards", true);
      quizDescriptor.addElement("", true);
      descriptor = quizDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The array lines up with element indices 0 to 5, and the card-list serializer comes from
      // slot 4 of ListeningQuiz.serializers, the same slot that deserialize and serialize use.
      h09[] serializers = ListeningQuiz.serializers;
      eti stringSerializer = eti.a;
      KSerializer cardsSerializer = cc0.v((KSerializer)serializers[4].getValue());
      KSerializer extraTextSerializer = cc0.v(stringSerializer);
      return new KSerializer[]{gga.a, stringSerializer, stringSerializer, CardModelSerializer.INSTANCE, cardsSerializer, extraTextSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ListeningQuizSerializer.descriptor;
      xf3 composite = decoder.c(descriptor);
      h09[] serializers = ListeningQuiz.serializers;
      // Bit i is set once element i is read: id, type, practice type and card alone give 1 + 2 + 4
      // + 8 = 15, and both optional fields raise it to 63.
      int mask = 0;
      long id = 0L;
      List cards = null;
      CardModel card = null;
      String type = null;
      String practiceType = null;
      String extraText = null;
      boolean reading = true;

      while(reading) {
         int index = composite.t(descriptor);
         switch(index) {
         // Index -1 is the decoder's end-of-structure signal and stops the loop.
         case -1:
            reading = false;
            break;
         case 0:
            id = composite.h(descriptor, 0);
            mask |= 1;
            break;
         case 1:
            type = composite.r(descriptor, 1);
            mask |= 2;
            break;
         case 2:
            practiceType = composite.r(descriptor, 2);
            mask |= 4;
            break;
         case 3:
            card = (CardModel)composite.z(descriptor, 3, CardModelSerializer.INSTANCE, card);
            mask |= 8;
            break;
         case 4:
            cards = (List)composite.w(descriptor, 4, (KSerializer)serializers[4].getValue(), cards);
            mask |= 16;
            break;
         case 5:
            extraText = (String)composite.w(descriptor, 5, eti.a, extraText);
            mask |= 32;
            break;
         // An index outside 0 to 5 goes to j65.a, and if that returns, null comes back instead of
         // a quiz.
         default:
            j65.a(index);
            return null;
         }
      }

      composite.a(descriptor);
      // The constructor takes mask, id, card, type, practice type, extra text and cards in that
      // order, not in element order, so keep them aligned when changing elements.
      return new ListeningQuiz(mask, id, card, type, practiceType, extraText, cards);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ListeningQuiz quiz = (ListeningQuiz)value;
      quiz.getClass();
      SerialDescriptor descriptor = ListeningQuizSerializer.descriptor;
      yf3 composite = encoder.c(descriptor);
      h09[] serializers = ListeningQuiz.serializers;
      long id = quiz.id;
      // The model's tip field is what goes out as element 5.
      String extraText = quiz.tip;
      List cards = quiz.cards;
      composite.B(descriptor, 0, id);
      composite.p(descriptor, 1, quiz.type);
      composite.p(descriptor, 2, quiz.practiceType);
      composite.g(descriptor, 3, CardModelSerializer.INSTANCE, quiz.card);
      // An optional element is written when it is non-null or whenever composite.C returns true
      // for this descriptor.
      if(composite.C(descriptor) || cards != null) {
         composite.q(descriptor, 4, (KSerializer)serializers[4].getValue(), cards);
      }

      if(composite.C(descriptor) || extraText != null) {
         composite.q(descriptor, 5, eti.a, extraText);
      }

      composite.a(descriptor);
   }
}
