/*
 * Callback interface that receives progress as a start, count and total, plus a reset signal.
 */
package unnamed;

public interface ProgressListener {
   void onReset();

   void onProgress(int start, int count, int total);
}
