/*
 * Shows the translation screen for recognized text. initData loads the source text passed under
 * "orginalTxt" into the view model and then calls getFunctionSign. The top bar opens the view
 * model's selection dialog with its originalCode and translationCode.
 */
package com.ixdetra.documenttoword.mvvm.characterrecognition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.databinding.FragCharacterTranslationBinding
import com.jalmebex.libcore.mvvm.BaseFragment

class CharacterTranslationFrag : BaseFragment<FragCharacterTranslationBinding, CharacterTranslationViewModel>() {

    override fun getViewModelId() = 7

    override fun initViewModel() = ViewModelProviders.of(this).get(CharacterTranslationViewModel::class.java)

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = R.layout.frag_character_translation

    override fun initData(savedInstanceState: Bundle?) {
        // requireArguments throws when no arguments were set, so the run block below always runs,
        // and a missing key yields an empty string.
        val bundle = requireArguments()
        bundle?.run {
            viewModel.orginalTxt.set(bundle.getString("orginalTxt", ""))
            viewModel.getFunctionSign()
        }
    }

    override fun initialViewClick() {
        dataBinding.llcImageTranslationTop.setOnClickListener {
            // Nothing opens while dialogSelect is null.
            viewModel.dialogSelect?.myShow(childFragmentManager, "", viewModel.originalCode, viewModel.translationCode)
        }
    }

}
