/*
 * Material 3 Typography holding the library's default text styles unchanged.
 */
package net.calsarex.pineapple.lockscreen.ui.theme

import androidx.compose.material3.Typography

val Typography = Typography()
