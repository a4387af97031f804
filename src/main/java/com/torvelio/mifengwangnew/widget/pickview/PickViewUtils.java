/*
 * Static helpers that open system dialogs for a date, a 24-hour time, and a province, city and
 * district, and report the choice through callbacks kept in static fields. A caller registers a
 * callback first and then opens the dialog. onTimeSelect registers the time callback, and
 * onAddressSelect registers the address callback along with the Context that inflates and shows
 * the address dialog. Each registration replaces the one before it, so the last callback
 * registered gets every later result. Address data is parsed from an asset JSON file on first use
 * and then cached for the life of the process.
 */
package com.torvelio.mifengwangnew.widget.pickview;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import com.torvelio.mifengwangnew.R;
import com.yang.base.utils.assets.AssetsUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 选择器：日期(yyyy-MM-dd)、营业时间(HH:mm)、省/市/区。
 * 先用 onTimeSelect / onAddressSelect 登记回调，再 show...；选好后回调最后登记的那个。
 */
public class PickViewUtils {
    /**
     * 省市区数据：[{"name":省,"city":[{"name":市,"area":[区,...]}]}]
     */
    private static final String ADDRESS_FILE = "pickview_address.json";

    /**
     * Shared by both time pickers; while it is null, results are dropped.
     */
    private static OnTimeSelectCallBack sTimeCallBack;
    private static Context sAddressContext;
    private static OnAddressSelectCallBack sAddressCallBack;
    /**
     * The parsed address tree, which stays null until a parse succeeds.
     */
    private static JSONArray sProvinces;

    private PickViewUtils() {
    }

    /**
     * 登记日期/时间的回调
     */
    public static void onTimeSelect(OnTimeSelectCallBack callBack) {
        sTimeCallBack = callBack;
    }

    /**
     * 日期选择，从 cal 的日期开始；回调 dateStr 为 yyyy-MM-dd
     */
    public static void showTimePicker(Context context, Calendar cal) {
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // clear() unsets every field before the date is set, so the reported Date is
                // 00:00:00.000 of the picked day and carries no current time. The dialog's month
                // is 0-based, and Calendar uses the same base.
                picked.clear();
                picked.set(year, month, dayOfMonth);
                timeSelected(picked, "yyyy-MM-dd");
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 营业时间选择(24 小时制)，从 cal 的时分开始；回调 dateStr 为 HH:mm
     */
    public static void showTimePicker2(Context context, final Calendar cal) {
        new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Cloning leaves the caller's Calendar untouched while keeping its date. Only the
                // hour and minute are replaced and the seconds are zeroed, so picking 14:05 gives
                // dateStr "14:05".
                Calendar picked = (Calendar) cal.clone();
                picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
                picked.set(Calendar.MINUTE, minute);
                picked.set(Calendar.SECOND, 0);
                picked.set(Calendar.MILLISECOND, 0);
                timeSelected(picked, "HH:mm");
            }
        }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true).show();
    }

    private static void timeSelected(Calendar picked, String pattern) {
        if (sTimeCallBack != null) {
            // A new SimpleDateFormat is built on every call, using the device's default locale.
            sTimeCallBack.onTimeSelect(picked.getTime(), new SimpleDateFormat(pattern, Locale.getDefault()).format(picked.getTime()));
        }
    }

    /**
     * 登记省市区选择器的界面和回调
     */
    public static void onAddressSelect(Context context, OnAddressSelectCallBack callBack) {
        sAddressContext = context;
        sAddressCallBack = callBack;
    }

    /**
     * 省/市/区三列选择器，确定后回调所选的三个名称
     */
    public static void ShowAddressPickerView() {
        // onAddressSelect must have been called first, because the context stored there both loads
        // the asset and builds the dialog. If the file is empty or fails to parse, no dialog is
        // shown.
        final JSONArray provinces = provinces(sAddressContext);
        if (provinces.length() == 0) {
            return;
        }
        View view = LayoutInflater.from(sAddressContext).inflate(R.layout.pickview_address, null);
        final NumberPicker provincePicker = view.findViewById(R.id.pickview_province);
        final NumberPicker cityPicker = view.findViewById(R.id.pickview_city);
        final NumberPicker areaPicker = view.findViewById(R.id.pickview_area);
        setValues(provincePicker, names(provinces));
        setValues(cityPicker, names(cities(provinces, 0)));
        // The first columns show the first province's cities and that city's districts, which
        // matches each picker starting at value 0.
        setValues(areaPicker, areas(cities(provinces, 0), 0));
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Changing the province resets both lower columns to that province's first city
                // and its districts, because setValues puts each picker back at index 0.
                setValues(cityPicker, names(cities(provinces, newVal)));
                setValues(areaPicker, areas(cities(provinces, newVal), 0));
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Changing the city keeps the current province and rebuilds only the district
                // column.
                setValues(areaPicker, areas(cities(provinces, provincePicker.getValue()), newVal));
            }
        });

        new AlertDialog.Builder(sAddressContext)
                .setTitle("选择地区")
                .setView(view)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String[] provinceNames = names(provinces);
                        // Each index is clamped to the last entry of the array rebuilt here. For
                        // example, a picker value of 5 against three names selects index 2 and
                        // does not read past the end.
                        int p = Math.min(provincePicker.getValue(), provinceNames.length - 1);
                        String[] cityNames = names(cities(provinces, p));
                        int c = Math.min(cityPicker.getValue(), cityNames.length - 1);
                        String[] areaNames = areas(cities(provinces, p), c);
                        int a = Math.min(areaPicker.getValue(), areaNames.length - 1);
                        if (sAddressCallBack != null) {
                            sAddressCallBack.onAddressSelect(provinceNames[p], cityNames[c], areaNames[a]);
                        }
                    }
                })
                .show();
    }

    private static void setValues(NumberPicker picker, String[] values) {
        // Displayed values are cleared before the range changes, so the old array, which may be
        // shorter, is never paired with the new maximum. The new array is set only after min and
        // max match its length.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }

    private static JSONArray provinces(Context context) {
        if (sProvinces == null) {
            try {
                // A parse failure returns an empty array without caching it, so the next call
                // tries the file again.
                sProvinces = new JSONArray(AssetsUtil.getFromAssets(context, ADDRESS_FILE));
            } catch (JSONException e) {
                e.printStackTrace();
                return new JSONArray();
            }
        }
        return sProvinces;
    }

    private static JSONArray cities(JSONArray provinces, int province) {
        return provinces.optJSONObject(province).optJSONArray("city");
    }

    private static String[] areas(JSONArray cities, int city) {
        JSONArray areas = cities.optJSONObject(city).optJSONArray("area");
        String[] names = new String[areas.length()];
        for (int i = 0; i < areas.length(); i++) {
            names[i] = areas.optString(i);
        }
        return names;
    }

    private static String[] names(JSONArray items) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            // An item without a "name" key still adds an entry, which keeps the names
            // index-aligned with the JSON array that the pickers' values point into.
            names.add(item.optString("name"));
        }
        return names.toArray(new String[0]);
    }

    public interface OnTimeSelectCallBack {
        /**
         * @param dateStr 日期选择为 yyyy-MM-dd，营业时间选择为 HH:mm
         */
        void onTimeSelect(Date date, String dateStr);
    }

    public interface OnAddressSelectCallBack {
        void onAddressSelect(String provicePickerView, String cityPickerView, String areaPickerView);
    }
}
