package com.at.virbac.bh.helper

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Attaches a TextWatcher that only cares about afterTextChanged. The block receives the field's
 * Editable after every change. A null field gets no watcher.
 */
object TextChangedListenerUtil {

    fun addAfterTextChanged(editText: EditText?, block: (Editable) -> Unit) {
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) block(s)
            }
        })
    }

    /**
     * Extension form of [addAfterTextChanged], e.g. `editText.addAfterTextChanged { text -> }`.
     */
    @JvmName("addAfterTextChangedExt")
    fun EditText.addAfterTextChanged(block: (Editable) -> Unit) {
        addAfterTextChanged(this, block)
    }
}
