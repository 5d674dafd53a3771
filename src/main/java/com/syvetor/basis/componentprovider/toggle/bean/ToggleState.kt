/*
 * Holds thirteen independent boolean flags that all start false and can be changed in place.
 * enableCoreFlags turns on a fixed subset and never clears any flag. toString writes every flag in
 * declaration order, each after a label from StringDecoder, and ends with ")".
 */
package com.syvetor.basis.componentprovider.toggle.bean

import com.syvetor.vipgift.StringDecoder

/**
 * All flags are var constructor properties, so the generated equals, hashCode and copy cover every
 * one of them; changing a flag on an instance already stored as a hash key changes its hash.
 */
data class ToggleState(
    var primary: Boolean = false,
    var secondary: Boolean = false,
    var tertiary: Boolean = false,
    var quaternary: Boolean = false,
    var quinary: Boolean = false,
    var senary: Boolean = false,
    var septenary: Boolean = false,
    var octonary: Boolean = false,
    var nonary: Boolean = false,
    var denary: Boolean = false,
    var undecimal: Boolean = false,
    var duodecimal: Boolean = false,
    var tredecimal: Boolean = false,
) {
    // Switches on the primary flag and the fifth to seventh flags; the others are left as they are.
    fun enableCoreFlags(){
        // These assignments only ever set true, so a second call changes nothing.
        primary = true
        quinary = true
        senary = true
        septenary = true
    }

    override fun toString(): String {
        // Each label is decoded again on every call, with no caching, and the flags are appended
        // in declaration order, so their positions in the text stay fixed.
        return (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + primary
                + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + secondary
                + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tertiary
                + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + quaternary
                + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + quinary
                + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + senary
                + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + septenary
                + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + octonary
                + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + nonary
                + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + denary
                + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + undecimal
                + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + duodecimal
                + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tredecimal + ")")
    }
}
