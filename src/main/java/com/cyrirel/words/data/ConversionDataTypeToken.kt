/*
 * Gson type token that lets stored conversion data be parsed as a Map<String, String?>.
 */
package com.cyrirel.words.data

import com.google.gson.reflect.TypeToken

internal class ConversionDataTypeToken : TypeToken<Map<String, String?>>()
