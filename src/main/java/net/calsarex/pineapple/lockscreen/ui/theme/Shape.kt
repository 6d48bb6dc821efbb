/*
 * Material 3 Shapes with the library's default corner sizes throughout.
 */
package net.calsarex.pineapple.lockscreen.ui.theme

import androidx.compose.material3.Shapes

val Shapes = Shapes()
