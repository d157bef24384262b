/*
 * Gives Gson the generic type List<Int> that it needs to deserialize integer lists.
 */
package com.cyrirel.words.core_data.store.db

import com.google.gson.reflect.TypeToken

class IntListTypeToken : TypeToken<List<Int>>()
