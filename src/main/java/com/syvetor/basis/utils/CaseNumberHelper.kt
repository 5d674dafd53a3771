package com.syvetor.basis.utils

import android.os.Handler
import android.os.Looper
import com.syvetor.basis.componentprovider.IAbTest
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The filing (case) number shown at the foot of the home lists. It is kept in the app's [PreferenceStore];
 * listeners get the current number when they are added and again on every [refreshCaseNumber].
 */
class CaseNumberHelper private constructor() : IAbTest {

    private val listeners = CopyOnWriteArrayList<(String) -> Unit>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun addListener(listener: (String) -> Unit) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        val number = readCaseNumber()
        if (number.isNotEmpty()) {
            mainHandler.post { listener(number) }
        }
    }

    /** The home lists end in the case-number footer once a number is known */
    override val isCaseNumberEnabled: Boolean
        get() = readCaseNumber().isNotEmpty()

    /** Reads the number again and hands it to every listener */
    fun refreshCaseNumber() {
        val number = readCaseNumber()
        if (number.isEmpty()) {
            return
        }
        mainHandler.post {
            for (listener in listeners) {
                listener(number)
            }
        }
    }

    private fun readCaseNumber(): String {
        val context = AppContextHolder.getContext() ?: return ""
        return PreferenceStore.getInstance(context).getString(KEY_CASE_NUMBER, "") ?: ""
    }

    companion object {
        private const val KEY_CASE_NUMBER = "case_number"

        private val helper: CaseNumberHelper by lazy { CaseNumberHelper() }

        @JvmStatic
        fun getInstance(): CaseNumberHelper = helper
    }
}
