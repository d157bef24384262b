/*
 * Presents the first end characters of a CharSequence as a java.text.CharacterIterator. The range
 * runs from 0 up to end, exclusive, with end taken from the constructor rather than from the text
 * length. A single index moves through it, and a read at end yields DONE.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public final int end;
    public int index;

    public CharSequenceIterator(CharSequence charSequence, int i) {
        this.text = charSequence;
        this.end = i;
        this.index = 0;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        int i = this.index;
        // index equals end after running past the last character or when the range is empty, so
        // reads there return DONE.
        if (i == this.end) {
            return CharacterIterator.DONE;
        }
        return this.text.charAt(i);
    }

    @Override
    public final char first() {
        this.index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.end;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final char last() {
        int i = this.end;
        if (i == 0) {
            this.index = i;
            return CharacterIterator.DONE;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    @Override
    public final char next() {
        int i = this.index + 1;
        this.index = i;
        int i2 = this.end;
        // Clamped to end so repeated next calls stay there; with end 3 and index 2, next sets
        // index 3 and returns DONE.
        if (i >= i2) {
            this.index = i2;
            return CharacterIterator.DONE;
        }
        return this.text.charAt(i);
    }

    @Override
    public final char previous() {
        int i = this.index;
        // At 0 the index stays put and DONE is returned.
        if (i <= 0) {
            return CharacterIterator.DONE;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    @Override
    public final char setIndex(int i) {
        // end itself is accepted, since a CharacterIterator may be positioned at its end index.
        if (i <= this.end && i >= 0) {
            this.index = i;
            return current();
        }
        Preconditions.fail("invalid position");
        return 0;
    }
}
