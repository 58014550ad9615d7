/*
 * Maps inflated layout views to their generated binding classes for Android data binding. A static
 * table turns each layout resource id into a 1-based index. getDataBinder looks up that index,
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding. LayoutIdMap turns such tag strings back into layout ids, and BrNameMap turns binding
 * variable ids into names. collectDependencies gives the framework two more mappers to consult for
 * layouts this one does not know. All tables are filled in static initializers, and nothing in
 * this class writes to them afterward.
 */
package com.miletia.guanjia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miletia.guanjia.databinding.ActivityAboutUsBindingImpl;
import com.miletia.guanjia.databinding.ActivityAddPressureRecordBindingImpl;
import com.miletia.guanjia.databinding.ActivityBmiCaleBindingImpl;
import com.miletia.guanjia.databinding.ActivityBmiResultBindingImpl;
import com.miletia.guanjia.databinding.ActivityContactUsBindingImpl;
import com.miletia.guanjia.databinding.ActivityEditTagBindingImpl;
import com.miletia.guanjia.databinding.ActivityHelpBindingImpl;
import com.miletia.guanjia.databinding.ActivityLoginAccountBindingImpl;
import com.miletia.guanjia.databinding.ActivityLoginBindingImpl;
import com.miletia.guanjia.databinding.ActivityMainBindingImpl;
import com.miletia.guanjia.databinding.ActivityPressureKnowledgeBindingImpl;
import com.miletia.guanjia.databinding.ActivityRecordBindingImpl;
import com.miletia.guanjia.databinding.ActivitySuggestionBindingImpl;
import com.miletia.guanjia.databinding.ActivityVipBindingImpl;
import com.miletia.guanjia.databinding.ActivityWebviewBindingImpl;
import com.miletia.guanjia.databinding.DialogAddTagBindingImpl;
import com.miletia.guanjia.databinding.DialogSelectTagBindingImpl;
import com.miletia.guanjia.databinding.DialogTipBindingImpl;
import com.miletia.guanjia.databinding.DialogVipRetentionBindingImpl;
import com.miletia.guanjia.databinding.FlowitemTagBindingImpl;
import com.miletia.guanjia.databinding.FlowitemTagOnSelectBindingImpl;
import com.miletia.guanjia.databinding.FragmentAllRecordBindingImpl;
import com.miletia.guanjia.databinding.FragmentHomeBindingImpl;
import com.miletia.guanjia.databinding.FragmentKnowledgeBindingImpl;
import com.miletia.guanjia.databinding.FragmentMineBindingImpl;
import com.miletia.guanjia.databinding.ItemBloodDataBindingImpl;
import com.miletia.guanjia.databinding.ItemKnowledgeBindingImpl;
import com.miletia.guanjia.databinding.ListitemHistoryRecordBindingImpl;
import com.miletia.guanjia.databinding.ListitemKnowledgeBindingImpl;
import com.miletia.guanjia.databinding.ListitemVipInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are case numbers in getDataBinder's switch, so each
     * pairing here must agree with the binding built in that case: index 6 is activity_edit_tag
     * here and constructs ActivityEditTagBindingImpl there. The capacity of 30 matches the 30
     * entries put below.
     */
    public static final SparseIntArray layoutIdToIndex=new SparseIntArray(30);

    static {
        // Values are 1-based switch indexes. 0 stays free because SparseIntArray.get returns 0 for
        // an id that is not in the table.
        // Layouts that ship no file here have no R name and keep their bare ids.
        layoutIdToIndex.put(2131427356, 1);
        layoutIdToIndex.put(R.layout.activity_add_pressure_record, 2);
        layoutIdToIndex.put(2131427360, 3);
        layoutIdToIndex.put(2131427361, 4);
        layoutIdToIndex.put(2131427362, 5);
        layoutIdToIndex.put(R.layout.activity_edit_tag, 6);
        layoutIdToIndex.put(2131427366, 7);
        layoutIdToIndex.put(2131427367, 8);
        layoutIdToIndex.put(R.layout.activity_login_account, 9);
        layoutIdToIndex.put(R.layout.activity_main, 10);
        layoutIdToIndex.put(R.layout.activity_pressure_knowledge, 11);
        layoutIdToIndex.put(R.layout.activity_record, 12);
        layoutIdToIndex.put(2131427376, 13);
        layoutIdToIndex.put(R.layout.activity_vip, 14);
        layoutIdToIndex.put(2131427378, 15);
        layoutIdToIndex.put(R.layout.dialog_add_tag, 16);
        layoutIdToIndex.put(R.layout.dialog_select_tag, 17);
        layoutIdToIndex.put(R.layout.dialog_tip, 18);
        layoutIdToIndex.put(R.layout.dialog_vip_retention, 19);
        layoutIdToIndex.put(R.layout.flowitem_tag, 20);
        layoutIdToIndex.put(R.layout.flowitem_tag_on_select, 21);
        layoutIdToIndex.put(R.layout.fragment_all_record, 22);
        layoutIdToIndex.put(R.layout.fragment_home, 23);
        layoutIdToIndex.put(R.layout.fragment_knowledge, 24);
        layoutIdToIndex.put(R.layout.fragment_mine, 25);
        layoutIdToIndex.put(R.layout.item_blood_data, 26);
        layoutIdToIndex.put(R.layout.item_knowledge, 27);
        layoutIdToIndex.put(R.layout.listitem_history_record, 28);
        layoutIdToIndex.put(R.layout.listitem_knowledge, 29);
        // Index 30 is the highest case in the switch. A new layout needs an entry here with the
        // next index, a matching case in getDataBinder and a tag entry in LayoutIdMap.
        layoutIdToIndex.put(R.layout.listitem_vip_info, 30);
    }

    /**
     * Builds a new list with new mapper instances on every call: one from the data binding base
     * adapters library and one from the com.svkj.basemvvm module. The framework can then resolve
     * layouts and BR ids that those modules own. The list capacity of 2 matches the two entries.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList=new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.svkj.basemvvm.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // SparseArray.get returns null for a key it does not hold, so any id outside 0..5 yields
        // null. For example, 3 yields "helpViewModel".
        return BrNameMap.brIdToName.get(brId);
    }

    /**
     * Returns null, without touching the view, when the layout id is not in the table, which lets
     * the caller fall back to the dependency mappers. A known id with a missing or wrong tag
     * throws instead.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // For example, R.layout.activity_main gives 10 and reaches case 10. An unknown id gives 0
        // and skips straight to the null return.
        int index=layoutIdToIndex.get(layoutId);
        if(index>0){
            // The tag must be the "layout/<name>_0" string that the layout's root view carries. A
            // null tag fails here, before the switch, with a RuntimeException rather than the
            // per-layout IllegalArgumentException.
            Object tag=view.getTag();
            if(tag==null){
                throw new RuntimeException("view must have a tag");
            }
            // The table only holds values 1 to 30, and each has a case here, so every positive
            // index reaches a case. Each case either returns a binding or throws, so no case falls
            // through.
            switch (index) {
                case 1:
                    // The layout id and the tag must name the same layout. For example, passing
                    // the activity_vip id (index 14) with a view tagged "layout/activity_main_0"
                    // reaches case 14, fails this comparison and throws.
                    if("layout/activity_about_us_0".equals(tag)){
                        return new ActivityAboutUsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                case 2:
                    if("layout/activity_add_pressure_record_0".equals(tag)){
                        return new ActivityAddPressureRecordBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_pressure_record is invalid. Received: " + tag);
                case 3:
                    if("layout/activity_bmi_cale_0".equals(tag)){
                        return new ActivityBmiCaleBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bmi_cale is invalid. Received: " + tag);
                case 4:
                    if("layout/activity_bmi_result_0".equals(tag)){
                        return new ActivityBmiResultBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bmi_result is invalid. Received: " + tag);
                case 5:
                    if("layout/activity_contact_us_0".equals(tag)){
                        return new ActivityContactUsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
                case 6:
                    if("layout/activity_edit_tag_0".equals(tag)){
                        return new ActivityEditTagBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_tag is invalid. Received: " + tag);
                case 7:
                    if("layout/activity_help_0".equals(tag)){
                        return new ActivityHelpBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
                case 8:
                    if("layout/activity_login_0".equals(tag)){
                        return new ActivityLoginBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                case 9:
                    if("layout/activity_login_account_0".equals(tag)){
                        return new ActivityLoginAccountBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
                case 10:
                    if("layout/activity_main_0".equals(tag)){
                        return new ActivityMainBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 11:
                    if("layout/activity_pressure_knowledge_0".equals(tag)){
                        return new ActivityPressureKnowledgeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pressure_knowledge is invalid. Received: " + tag);
                case 12:
                    if("layout/activity_record_0".equals(tag)){
                        return new ActivityRecordBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
                case 13:
                    if("layout/activity_suggestion_0".equals(tag)){
                        return new ActivitySuggestionBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
                case 14:
                    if("layout/activity_vip_0".equals(tag)){
                        return new ActivityVipBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
                case 15:
                    if("layout/activity_webview_0".equals(tag)){
                        return new ActivityWebviewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                case 16:
                    if("layout/dialog_add_tag_0".equals(tag)){
                        return new DialogAddTagBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_add_tag is invalid. Received: " + tag);
                case 17:
                    if("layout/dialog_select_tag_0".equals(tag)){
                        return new DialogSelectTagBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_tag is invalid. Received: " + tag);
                case 18:
                    if("layout/dialog_tip_0".equals(tag)){
                        return new DialogTipBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
                case 19:
                    if("layout/dialog_vip_retention_0".equals(tag)){
                        return new DialogVipRetentionBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_vip_retention is invalid. Received: " + tag);
                case 20:
                    if("layout/flowitem_tag_0".equals(tag)){
                        return new FlowitemTagBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for flowitem_tag is invalid. Received: " + tag);
                case 21:
                    if("layout/flowitem_tag_on_select_0".equals(tag)){
                        return new FlowitemTagOnSelectBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for flowitem_tag_on_select is invalid. Received: " + tag);
                case 22:
                    if("layout/fragment_all_record_0".equals(tag)){
                        return new FragmentAllRecordBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_all_record is invalid. Received: " + tag);
                case 23:
                    if("layout/fragment_home_0".equals(tag)){
                        return new FragmentHomeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                case 24:
                    if("layout/fragment_knowledge_0".equals(tag)){
                        return new FragmentKnowledgeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_knowledge is invalid. Received: " + tag);
                case 25:
                    if("layout/fragment_mine_0".equals(tag)){
                        return new FragmentMineBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                case 26:
                    if("layout/item_blood_data_0".equals(tag)){
                        return new ItemBloodDataBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_blood_data is invalid. Received: " + tag);
                case 27:
                    if("layout/item_knowledge_0".equals(tag)){
                        return new ItemKnowledgeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_knowledge is invalid. Received: " + tag);
                case 28:
                    if("layout/listitem_history_record_0".equals(tag)){
                        return new ListitemHistoryRecordBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_history_record is invalid. Received: " + tag);
                case 29:
                    if("layout/listitem_knowledge_0".equals(tag)){
                        return new ListitemKnowledgeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_knowledge is invalid. Received: " + tag);
                case 30:
                    if("layout/listitem_vip_info_0".equals(tag)){
                        return new ListitemVipInfoBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_vip_info is invalid. Received: " + tag);
            }
        }
        // Reached only when the index is 0, which means the layout id is absent from the table.
        return null;
    }

    /**
     * Used for layouts with several root views. This mapper never constructs a binding here and
     * returns null on every path that does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // The null and length checks come first, so views[0] is never read from a null or empty
        // array. A null tag on the first view throws only when the layout id is in the table;
        // otherwise the method returns null.
        if(views!=null&&views.length!=0&&layoutIdToIndex.get(layoutId)>0&&views[0].getTag()==null){
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder. For example, "layout/fragment_home_0" gives
     * R.layout.fragment_home. A null or unknown name gives 0, the same value that marks an absent
     * entry in layoutIdToIndex.
     */
    @Override
    public int getLayoutId(String str) {
        if(str==null){
            return 0;
        }
        // The value is kept as an Integer so that a missing key shows up as null. Unboxing it
        // directly would throw a NullPointerException for an unknown name.
        Integer num=LayoutIdMap.layoutNameToId.get(str);
        if(num!=null){
            return num.intValue();
        }
        return 0;
    }

    /**
     * Names for the binding variable ids returned by convertBrIdToString. Id 0, "_all", is the
     * data binding id that stands for every property at once, and ids 1 to 5 name the view model
     * variables.
     */
    public static class BrNameMap {
        /**
         * The capacity of 6 matches the six entries put below.
         */
        public static final SparseArray<String> brIdToName=new SparseArray<>(6);

        static {
            brIdToName.put(0, "_all");
            brIdToName.put(1, "bmiCaleViewModel");
            brIdToName.put(2, "bmiResultViewModel");
            brIdToName.put(3, "helpViewModel");
            brIdToName.put(4, "mainActivityViewModel");
            brIdToName.put(5, "pressureKnowledgeViewModel");
        }
    }

    /**
     * Keys are the exact tag strings that getDataBinder compares against. Each value must equal
     * the layoutIdToIndex key for the same layout, bare ids included, so a name found here leads
     * back to the same switch case.
     */
    public static class LayoutIdMap {
        /**
         * HashMap rounds the requested capacity of 30 up to 32 buckets. With the default 0.75 load
         * factor it resizes once it passes 24 entries.
         */
        public static final HashMap<String, Integer> layoutNameToId=new HashMap<>(30);

        static {
            layoutNameToId.put("layout/activity_about_us_0", 2131427356);
            layoutNameToId.put("layout/activity_add_pressure_record_0", R.layout.activity_add_pressure_record);
            layoutNameToId.put("layout/activity_bmi_cale_0", 2131427360);
            layoutNameToId.put("layout/activity_bmi_result_0", 2131427361);
            layoutNameToId.put("layout/activity_contact_us_0", 2131427362);
            layoutNameToId.put("layout/activity_edit_tag_0", R.layout.activity_edit_tag);
            layoutNameToId.put("layout/activity_help_0", 2131427366);
            layoutNameToId.put("layout/activity_login_0", 2131427367);
            layoutNameToId.put("layout/activity_login_account_0", R.layout.activity_login_account);
            layoutNameToId.put("layout/activity_main_0", R.layout.activity_main);
            layoutNameToId.put("layout/activity_pressure_knowledge_0", R.layout.activity_pressure_knowledge);
            layoutNameToId.put("layout/activity_record_0", R.layout.activity_record);
            layoutNameToId.put("layout/activity_suggestion_0", 2131427376);
            layoutNameToId.put("layout/activity_vip_0", R.layout.activity_vip);
            layoutNameToId.put("layout/activity_webview_0", 2131427378);
            layoutNameToId.put("layout/dialog_add_tag_0", R.layout.dialog_add_tag);
            layoutNameToId.put("layout/dialog_select_tag_0", R.layout.dialog_select_tag);
            layoutNameToId.put("layout/dialog_tip_0", R.layout.dialog_tip);
            layoutNameToId.put("layout/dialog_vip_retention_0", R.layout.dialog_vip_retention);
            layoutNameToId.put("layout/flowitem_tag_0", R.layout.flowitem_tag);
            layoutNameToId.put("layout/flowitem_tag_on_select_0", R.layout.flowitem_tag_on_select);
            layoutNameToId.put("layout/fragment_all_record_0", R.layout.fragment_all_record);
            layoutNameToId.put("layout/fragment_home_0", R.layout.fragment_home);
            layoutNameToId.put("layout/fragment_knowledge_0", R.layout.fragment_knowledge);
            layoutNameToId.put("layout/fragment_mine_0", R.layout.fragment_mine);
            layoutNameToId.put("layout/item_blood_data_0", R.layout.item_blood_data);
            layoutNameToId.put("layout/item_knowledge_0", R.layout.item_knowledge);
            layoutNameToId.put("layout/listitem_history_record_0", R.layout.listitem_history_record);
            layoutNameToId.put("layout/listitem_knowledge_0", R.layout.listitem_knowledge);
            layoutNameToId.put("layout/listitem_vip_info_0", R.layout.listitem_vip_info);
        }
    }
}
