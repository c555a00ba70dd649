/*
 * Top-level helpers forwarding to work.ViewUtils; JvmName makes Java see them as static methods of
 * KeypadUtils, and copyToClipboard casts its context to BaseActivity, which throws for any other
 * context.
 */
@file:JvmName("KeypadUtils")

package utils

import android.content.Context
import android.content.Intent
import app.activity.BaseActivity
import work.ViewUtils

/** The keypad's text helpers, handing on to work.ViewUtils. */
fun copyToClipboard(context: Context, s: String) = ViewUtils.copyToClipboard(context as BaseActivity, s)

fun findWordBounds(text: String, position: Int): IntArray = ViewUtils.findWordBounds(text, position)

fun getSpanRange(start: Int, end: Int, text: String): IntArray = ViewUtils.getSpanRange(start, end, text)

fun Intent.sendEmail(activity: BaseActivity) = ViewUtils.sendEmail(this, activity)

fun String.substringByRange(range: IntArray): String = ViewUtils.substringByRange(this, range)
