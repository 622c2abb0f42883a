/*
 * Shows one recognition page for each routed ReadCropFileBean in a ViewPager, and keeps the title
 * and page counter in step with the selected page. init builds one CharRecFragment per bean in
 * list order, so index i in fragments, readCropFileBean and the pager all refer to the same entry.
 * initialViewClick reads fragments, so it depends on init having filled them first. It sets the
 * title and counter for the first page and then tracks page changes through fragmentPosition and
 * fragment. The copy button joins the text of every page and puts it on the clipboard.
 */
package com.ixdetra.documenttoword.mvvm.charrec

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.bean.ReadCropFileBean
import com.ixdetra.documenttoword.databinding.ActivityCharRecBinding
import com.ixdetra.documenttoword.mvvm.charrec.charrec.CharRecFragment
import com.ixdetra.documenttoword.mvvm.charrec.viewmodel.CharRecViewModel
import com.ixdetra.documenttoword.mvvm.readcrop.adapter.FragmentViewPagerAdapter
import com.jalmebex.libcore.mvvm.BaseFullNoStatusbarAct
import com.jalmebex.libcore.utils.StatusBarUtils
import com.jalmebex.libcore.utils.StringUtil

class CharRecActivity : BaseFullNoStatusbarAct<ActivityCharRecBinding, CharRecViewModel>() {
    private val TAG = "CharRecActivity"

    @Autowired
    @JvmField
    var readCropFileBean: List<ReadCropFileBean> = ArrayList()

    var myFragmentAdapter: FragmentViewPagerAdapter? = null

    var fragments: MutableList<CharRecFragment> = mutableListOf()

    var fragment: CharRecFragment? = null

    /**
     * Index of the selected page, updated in onPageSelected. It indexes both readCropFileBean and
     * fragments.
     */
    var fragmentPosition = 0


    override fun initViewModel(): CharRecViewModel {
        // AndroidViewModelFactory passes the Application to the ViewModel, and create builds a new
        // instance on each call instead of taking one from a ViewModelStore.
        return ViewModelProvider.AndroidViewModelFactory(application).create(CharRecViewModel::class.java)
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtils.setTranslucentStatus(this)
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true)

        Log.e("${TAG}1",": $readCropFileBean" )

        // Adds one fragment per bean in the same order, so fragments[i] matches
        // readCropFileBean[i]. An empty list leaves the pager with no pages.
        for (ss in readCropFileBean){
            fragments.add(CharRecFragment(ss))
        }
        dataBinding.crVp.setCurrentItem(0)


        myFragmentAdapter =
            FragmentViewPagerAdapter(supportFragmentManager, dataBinding.crVp, fragments)

        dataBinding.crVp.adapter = myFragmentAdapter

    }

    override fun initialViewClick() {

        // Guards against an empty list, where index 0 would throw. The counter shows position plus
        // one over the size, for example 1/3 for the first of three pages.
        if (readCropFileBean.size>0){
            dataBinding.titleBar.barTitleEt.setText(readCropFileBean[fragmentPosition]?.fileName)
            fragment = fragments[fragmentPosition]
            dataBinding.crCurrentTv.text = "${fragmentPosition+1}/${readCropFileBean.size}"
        }

        dataBinding.crVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }
            override fun onPageSelected(position: Int) {
                Log.e("${TAG}1", "onPageSelected: $position" )
                // The position is stored first because the title, fragment and counter lines below
                // all index with it.
                fragmentPosition = position
                dataBinding.titleBar.barTitleEt.setText(readCropFileBean[fragmentPosition]?.fileName)
                fragment = fragments[fragmentPosition]
                dataBinding.crCurrentTv.text = "${fragmentPosition+1}/${readCropFileBean.size}"
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

        })

        dataBinding.crCopyTv.setOnClickListener {
            // A newline goes only between entries, so pages A, B and C copy as three lines with no
            // trailing newline. A null page text adds an empty string.
            val allText = StringBuilder()
            for (fragment in fragments){
                if (allText.isNotEmpty()) allText.append("\n")
                allText.append(fragment.getTextString()?.toString() ?: "")
            }
            StringUtil.copyToClipboard(this, allText.toString())
        }

        dataBinding.crProofreadTv.setOnClickListener {
        }

        dataBinding.crTranslateTv.setOnClickListener {

        }

        dataBinding.crSubmitTv.setOnClickListener {

        }
    }


    override fun initView(): Int {
        return R.layout.activity_char_rec
    }

    override fun getViewModelId(): Int {
        return 7
    }
}
