/*
 * Carries a book's id, course and title between screens as a Parcelable. The parcel code is
 * written by hand, so writeToParcel and createFromParcel must keep the same field order: long,
 * string, string.
 */
package com.cyrirel.words.ui.sections.books.epub

import android.os.Parcel
import android.os.Parcelable

data class BookArguments(
    val bookId: Long,
    val courseId: String,
    val title: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(bookId)
        parcel.writeString(courseId)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookArguments> {

        override fun createFromParcel(parcel: Parcel): BookArguments {
            return BookArguments(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<BookArguments?> {
            return arrayOfNulls(size)
        }
    }
}
