/*
 * An immutable key-value pair that @Keep preserves through code shrinking.
 */
package com.valrelin.emic.ui.dictionary.model

import androidx.annotation.Keep

@Keep
data class DictionaryModel(

        val key: String,
        val value: String)
