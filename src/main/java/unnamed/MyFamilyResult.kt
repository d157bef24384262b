package unnamed

import android.os.Parcelable

/**
 * What the family screen hands back as its "my_family_result" extra when it closes with
 * RESULT_OK; ActivityContracts' family contract (kind 6) reads it. It reads no member of it.
 */
interface MyFamilyResult : Parcelable
