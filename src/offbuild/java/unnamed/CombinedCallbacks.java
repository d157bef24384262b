/*
 * Interface that joins qul and pcm into one type and declares nothing of its own.
 */
package unnamed;

public interface CombinedCallbacks extends qul, pcm {
}
