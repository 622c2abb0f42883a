/*
 * Shows a bottom-anchored dialog with two lists of languages built from CharacterTranslationEnum,
 * one for the source text and one for the target, and reports the chosen pair through
 * cusKeyValueInterface. onCreateView wires each RecyclerView to its backing list, then initialData
 * either fills the lists or, once they are filled, marks the items matching originalCode and
 * translationCode. Tapping an item records it as the current choice for its list and clears every
 * other item in that list. The confirm button joins both choices with a hyphen and passes them to
 * the callback before closing.
 */
package com.ixdetra.documenttoword.mvvm.characterrecognition

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.databinding.DialogCharacterTypeSelectBinding
import com.ixdetra.documenttoword.mvvm.main.adapter.SelectDetailTypeAdapter
import com.jalmebex.libcore.bean.SelectDetailTypeInfo
import com.jalmebex.libcore.enums.CharacterTranslationEnum
import com.jalmebex.libcore.interfier.CusKeyValueInterface

/**
 * originalCode and translationCode hold the codes to pre-select, and myShow replaces them before
 * each showing.
 */
class CharacterTypeSelectDialog (
    var originalCode: String, var translationCode: String)
    : DialogFragment() {

    private lateinit var rootView: View
    private lateinit var dataBinding : DialogCharacterTypeSelectBinding
    private var orginalAdapter: SelectDetailTypeAdapter? = null
    private var selectOriginalBean: SelectDetailTypeInfo? = null  //选择的第一个 orginal code
    private var selectTranslationBean: SelectDetailTypeInfo? = null  //选择的第二个 translation code
    private var translationAdapter: SelectDetailTypeAdapter? = null
    /**
     * Both lists are filled once and then reused, so their items keep isSelect between showings
     * until initialData resets it.
     */
    private val orginalTypeDatas: ArrayList<SelectDetailTypeInfo> = ArrayList()
    private val transationTypeDatas: ArrayList<SelectDetailTypeInfo> = ArrayList()
    var cusKeyValueInterface: CusKeyValueInterface? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.InputDialogStyle)  //使用自定义dialog的样式
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_character_type_select, container, false)
        rootView = dataBinding.root
        requireContext().apply {
            dataBinding.rlOrginal.layoutManager = LinearLayoutManager(this)
            orginalAdapter = SelectDetailTypeAdapter(this)
            dataBinding.rlTranslation.layoutManager = LinearLayoutManager(this)
            translationAdapter = SelectDetailTypeAdapter(this)
            // Each adapter receives the same list object that initialData later fills and updates
            // in place, so the adapter shows the new contents without another setNewInstance.
            initialReycleData(dataBinding.rlOrginal, orginalTypeDatas, orginalAdapter!!)
            initialReycleData(dataBinding.rlTranslation, transationTypeDatas, translationAdapter!!)
            initialData()
        }
        initialClick()
        return rootView
    }

    private fun initialReycleData(recyclerView: RecyclerView, data: ArrayList<SelectDetailTypeInfo>, adapter: SelectDetailTypeAdapter){
       requireContext().apply {
           // A tap is matched to its list by the RecyclerView id, and item.code must not be null
           // here or the !! throws.
           adapter.setOnItemClickListener { quickAdapter, view, position ->
               val item: SelectDetailTypeInfo = quickAdapter.data[position] as SelectDetailTypeInfo
               if (recyclerView.id == R.id.rl_orginal){
                   this@CharacterTypeSelectDialog.selectOriginalBean = item
                   setOtherUnSelected(0, item.code!!)
               }else{
                   this@CharacterTypeSelectDialog.selectTranslationBean = item
                   setOtherUnSelected(1, item.code!!)
               }
               quickAdapter.notifyDataSetChanged()
           }
           adapter.setNewInstance(data)
           recyclerView.adapter = adapter
       }
    }

    /**
     * A type of 0 means the source list and any other value means the target list. Every item
     * whose code equals selectCodes is marked, so duplicate codes would all show as selected.
     */
    private fun setOtherUnSelected(type: Int, selectCodes: String?){
        if (type == 0){
            orginalTypeDatas.forEach { item->
                if(item.code == selectCodes){
                    item.isSelect = true
                }else{
                    item.isSelect = false
                }
            }
        }else{
            transationTypeDatas.forEach { item->
                if(item.code == selectCodes ){
                    item.isSelect = true
                }else{
                    item.isSelect = false
                }
            }
        }
    }


    private fun initialData() {
        // The lists are filled when either one is empty. The filling path marks no selection, so
        // the selection is applied only on a later call that finds both lists already filled.
        if (orginalTypeDatas.size == 0 || transationTypeDatas.size == 0){
            CharacterTranslationEnum.values().forEachIndexed { index, translation->
                orginalTypeDatas.add( SelectDetailTypeInfo(translation.translationName, false, -2,  translation.code))
                if (index != 0){ //目的语言不包含识别文字
                    transationTypeDatas.add( SelectDetailTypeInfo(translation.translationName, false, -2,  translation.code))
                }
            }
        }else{
            orginalTypeDatas.forEach { item->
                item.isSelect = originalCode == item.code
                if (item.isSelect) selectOriginalBean = item

            }
            transationTypeDatas.forEach { item->
                item.isSelect = translationCode == item.code
                if (item.isSelect) selectTranslationBean = item
            }
        }
        orginalAdapter?.notifyDataSetChanged()
    }

    /**
     * super.show only schedules the fragment transaction, so the codes are stored and initialData
     * runs before onCreateView. On the first showing this call fills the lists, and the later call
     * from onCreateView marks the chosen items.
     */
    fun myShow(manager: FragmentManager, tag:String?, originalCode: String, translationCode: String){
        super.show(manager, tag)
        this.originalCode = originalCode
        this.translationCode = translationCode
        initialData()
    }

    private fun initialClick() {
        dataBinding.ivClose.setOnClickListener {
            dismiss()
        }
        dataBinding.tvSure.setOnClickListener {
            // Nothing is sent unless a callback is set and both lists have a choice, but the
            // dialog closes either way. With source code A and target code B, the first and third
            // arguments are both "A-B", and the second joins the two names the same way.
            if (cusKeyValueInterface != null && selectOriginalBean != null && selectTranslationBean != null){
                cusKeyValueInterface?.onListenClink("${selectOriginalBean?.code}-${selectTranslationBean?.code}",
                    "${selectOriginalBean?.name}-${selectTranslationBean?.name}",
                    "${selectOriginalBean?.code}-${selectTranslationBean?.code}")
            }
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // The window takes the full width and its content height, and it sits at the
                // bottom of the screen.
                attributes.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT //设置窗体宽度
                    height = WindowManager.LayoutParams.WRAP_CONTENT //设置窗体高度
                    gravity = Gravity.BOTTOM
                }
                setCancelable(false)                //false->点击返回键不能取消，true->点击返回键取消
                setCanceledOnTouchOutside(true)    //true->点击window范围外,window dismiss，注意仅仅在window外有效
                // The window background is replaced with the transparent color resource, so only
                // the inflated layout is drawn.
                setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.transparent)))
            }
        }
    }

}
