/*
 * Hand-written Parcelable for a book's id, course id and title, so the three values can be passed
 * inside a Parcel.
 */
package com.cyrirel.words.sections.books.epub

import android.os.Parcel
import android.os.Parcelable

data class BookArguments(
    val bookId: Long,
    val courseId: String,
    val title: String,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(bookId)
            writeString(courseId)
            writeString(title)
        }
    }

    companion object CREATOR : Parcelable.Creator<BookArguments> {
        /**
         * Reads the fields in the order writeToParcel writes them (long, then courseId, then
         * title); changing the order on one side only scrambles the fields.
         */
        override fun createFromParcel(parcel: Parcel): BookArguments {
            return BookArguments(
                bookId = parcel.readLong(),
                courseId = parcel.readString()!!,
                title = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<BookArguments?> {
            return arrayOfNulls(size)
        }
    }
}
