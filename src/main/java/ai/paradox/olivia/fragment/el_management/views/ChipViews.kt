/*
 * Turns comma-terminated email text typed into an input into removable chips inside a chip group,
 * and reads the chips back as a list of addresses. The input field stays the last child of the
 * group, so every chip is inserted just before it and backspace removes the child just before it.
 * The text watcher checks each entry against the existing chips and against Util.isEmailValid,
 * showing or hiding the error text before it adds a chip or rejects the entry.
 */
package ai.paradox.olivia.fragment.el_management.views

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.safeSubString
import ai.paradox.olivia.common.extensions.setFont
import ai.paradox.olivia.common.extensions.setMargins
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.CustomChipView
import ai.paradox.olivia.databinding.LayoutChipViewsBinding
import ai.paradox.olivia.utils.Util

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.chip.Chip

class ChipViews(
    context: Context,
    attrs: AttributeSet
) : CustomChipView<LayoutChipViewsBinding>(context, attrs) {

    override fun getViewBinding(): LayoutChipViewsBinding =
        LayoutChipViewsBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initView() {
        binding?.tvError?.setErrorText(context.string(R.string.please_enter_a_valid_email_address))
        binding?.edtChipInput?.background = null
    }

    override fun initListener() {
        binding?.flChipGroup?.let { flChipGroup ->
            flChipGroup.onClick {
                binding?.edtChipInput?.requestFocus()
                Util.showSoftKeyboard(context as? Activity, binding?.edtChipInput)
            }
            // Backspace on an empty input removes the last chip (the input itself is the last child)
            binding?.edtChipInput?.setOnKeyListener { _, _, event ->
                if (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
                    Util.callMethodSafe {
                        val children = flChipGroup.childCount
                        // Deletes a chip only when the input is empty and the group holds more
                        // than the input itself.
                        if ((binding?.edtChipInput?.length() ?: 0) == 0 && children > 1) {
                            (flChipGroup.getChildAt(children - 2) as? Chip)?.let { flChipGroup.removeView(it) }
                        }
                    }
                }
                // Returning false lets the EditText still handle the key normally.
                false
            }
            binding?.edtChipInput?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Trims every character with code at or below a space from both ends.
                    val source = s?.toString()?.trim { it <= ' ' } ?: ""
                    if (source.length > 1 && source.endsWith(",")) {
                        val inputEmail = source.safeSubString(0, source.length - 1)
                        // A duplicate address gets no new chip and no error; only the trailing
                        // comma is dropped from the input.
                        if (listEmail().contains(inputEmail)) {
                            binding?.tvError?.gone()
                            binding?.edtChipInput?.let { editText ->
                                editText.setText(source.safeSubString(0, source.length - 1))
                                editText.setSelectionSafe(editText.length())
                            }
                        } else {
                            if (Util.isEmailValid(inputEmail)) {
                                binding?.tvError?.gone()
                                // The full source is passed with removeSuffix set to true, so
                                // initChips drops the comma itself.
                                initChips(source, true)
                                // Clearing re-enters this watcher with empty text, which fails the
                                // length check and does nothing.
                                s?.clear()
                            } else {
                                binding?.tvError?.visible()
                                binding?.edtChipInput?.let { editText ->
                                    editText.setText(source.safeSubString(0, source.length - 1))
                                    editText.setSelectionSafe(editText.length())
                                }
                            }
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

        }
    }

    /**
     * Collects the non-empty chip texts in child order; the input is not a Chip and is skipped,
     * and without a binding the list is empty.
     */
    fun listEmail(): List<String> {
        return binding?.flChipGroup?.let { flChipGroup ->
            val list: MutableList<String> = mutableListOf()
            val children = flChipGroup.childCount
            for (i in 0 until children) {
                val inputEmail = (flChipGroup.getChildAt(i) as? Chip)?.text?.toString()
                if (inputEmail?.isNotEmpty() == true) {
                    list.add(inputEmail)
                }
            }
            list
        } ?: emptyList()

    }

    /**
     * Lets callers show or hide the same error text the watcher controls.
     */
    fun checkErrorEmail(isError: Boolean) {
        binding?.tvError?.setVisible(isError)
    }

    fun initChips(value: String?, removeSuffix: Boolean = false) {
        // A null value adds no chip.
        if (value == null) return
        val chip = Chip(context)
        val chipView: View = chip
        chipView.setMargins(marginLeft = 5f, marginBottom = -2f)
        chip.setFont("fonts/OpenSans-Regular.ttf")
        chip.text = if (removeSuffix) value.safeSubString(0, value.length - 1) else value
        chip.isCloseIconVisible = true
        chip.setChipBackgroundColorResource(R.color.coloredfdfdf)
        chip.setCloseIconTintResource(R.color.colorNoChat)
        // Each chip's close icon removes that chip from the group.
        chip.setOnCloseIconClickListener { binding?.flChipGroup?.removeView(chip) }
        // Inserting at childCount - 1 keeps the input last; with the input and two chips, the new
        // chip goes in at index 2.
        binding?.flChipGroup?.addView(chipView, binding?.flChipGroup?.childCount?.minus(1) ?: 1)
    }
}
