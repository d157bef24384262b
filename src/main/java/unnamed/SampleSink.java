/*
 * Interface that takes timestamped float sample arrays, with a separate flush call.
 */
package unnamed;

public interface SampleSink {
   void writeSamples(long timestamp, float[] samples);

   void flush();
}
