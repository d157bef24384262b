/*
 * Carries the List<String> type at runtime, which plain generics erase.
 */
package com.cyrirel.words.data.words.books

import com.google.gson.reflect.TypeToken

class DefinitionListTypeToken : TypeToken<List<String>>()
