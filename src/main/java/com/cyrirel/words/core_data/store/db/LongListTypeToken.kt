/*
 * Gives Gson the generic type List<Long> that it needs to deserialize long lists.
 */
package com.cyrirel.words.core_data.store.db

import com.google.gson.reflect.TypeToken

class LongListTypeToken : TypeToken<List<Long>>()
