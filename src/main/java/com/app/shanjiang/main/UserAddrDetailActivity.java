/*
 * Edits one shipping address through a text form, three linked region wheels (province, city and
 * area) and a dialog listing delivery times. onCreate fills the wheels from CbdChinaRegionDao,
 * cascading down from the first province, and loads the stored address from the server when an id
 * was passed in. getSaveValue reports unsaved edits when ischange is set or when any form field
 * differs from its matching string field. saveClick posts the form to the add or the edit
 * endpoint, chosen by whether address_id is set, and hands this activity to the reply handlers.
 */
package com.app.shanjiang.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.app.shanjiang.R;
import com.app.shanjiang.bean.BaseResponce;
import com.app.shanjiang.dao.CbdChinaRegion;
import com.app.shanjiang.dao.CbdChinaRegionDao;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.wheel.WheelView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/** An address: the intent's "address_id", else a new one. */
public class UserAddrDetailActivity extends Activity implements View.OnClickListener {
	Context context;
	EditText editText1, editText2, editText3, editText4, editText5;
	/**
	 * These all start empty so getSaveValue can compare them with the form's text without null
	 * checks; address_id is null when the intent carries no id.
	 */
	String consignee = "", olddistrict = "", address = "", mobile = "", best_time = "", district = "", address_id;
	int province, city, set_default;
	boolean scrolling, ischange;
	WheelView province_view, city_view, area_view;
	/**
	 * fill clears and refills each list in place, so the wheel keeps showing the same instance
	 * this field points to.
	 */
	List<CbdChinaRegion> provinceList = new ArrayList<>(), cityList = new ArrayList<>(), areaList = new ArrayList<>();
	View listview_date;
	Dialog dialog_date;
	String[] arr;
	private CustomDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_addr_detail);
		context = this;
		editText1 = findViewById(R.id.editText1);
		editText2 = findViewById(R.id.editText2);
		editText3 = findViewById(R.id.editText3);
		editText4 = findViewById(R.id.editText4);
		editText5 = findViewById(R.id.editText5);
		province_view = findViewById(R.id.province_view);
		city_view = findViewById(R.id.city_view);
		area_view = findViewById(R.id.area_view);
		listview_date = findViewById(R.id.listview_date);
		province_view.setOnWheelChangedListener(new AddrCityChangedListener(this));
		province_view.setOnWheelScrollListener(new AddrCityScrollListener(this));
		city_view.setOnWheelChangedListener(new AddrAreaChangedListener(this));
		city_view.setOnWheelScrollListener(new AddrAreaScrollListener(this));
		findViewById(R.id.btn_back).setOnClickListener(new AddrDetailBackClickListener(this));
		findViewById(R.id.region_confirm).setOnClickListener(new AddrRegionConfirmListener(this));
		findViewById(R.id.btn_save).setOnClickListener(this);
		editText2.setOnClickListener(this);
		editText5.setOnClickListener(this);

		// The best-time choices come from a string array resource and are shown one per row in a
		// ListView inside a plain Dialog.
		arr = getResources().getStringArray(R.array.best_time);
		ListView times = new ListView(this);
		times.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, arr));
		times.setOnItemClickListener(new AddrAreaItemClickListener(this));
		dialog_date = new Dialog(this);
		dialog_date.setContentView(times);

		progressDialog = CustomDialog.createDialog(this);
		progressDialog.setMessage(getString(R.string.loading));
		// Order matters: updateCities reads provinceList and updateAreas reads cityList, so each
		// level must be filled before the level below it.
		fill(province_view, provinceList, 0);
		updateCities(city_view, cityList, 0, 1);
		address_id = getIntent().getStringExtra("address_id");
		if (address_id != null) {
			updateAddressDetail();
		}
	}

	@Override
	public void onClick(View view) {
		// Only editText2, editText5 and the save button use this listener, so the last branch is
		// the save button.
		if (view == editText2) {
			// Shows the region panel; AddressTest expects region_confirm to hide it again.
			listview_date.setVisibility(View.VISIBLE);
		} else if (view == editText5) {
			dialog_date.show();
		} else {
			saveClick();
		}
	}

	private void fill(WheelView wheel, List<CbdChinaRegion> list, int parentId) {
		// Clearing first keeps the old regions from mixing with the new ones; setItems also moves
		// the wheel back to its first item.
		list.clear();
		list.addAll(CbdChinaRegionDao.getRegions(this, parentId));
		wheel.setItems(list);
	}

	/** The cities of the province at index, and the areas of the first of them. */
	void updateCities(WheelView wheel, List<CbdChinaRegion> list, int index, int level) {
		// The area wheel always gets the areas of the city at index 0, the first city shown.
		fill(wheel, list, provinceList.get(index).getRegionId());
		updateAreas(area_view, areaList, 0, 2);
	}

	void updateAreas(WheelView wheel, List<CbdChinaRegion> list, int index, int level) {
		fill(wheel, list, cityList.get(index).getRegionId());
	}

	/** Keeps the id of the region picked at a level (0 province, 1 city, 2 area) and adds its name to editText2. */
	void showCity(int level, int parentId) {
		// The list is fetched again from the DAO rather than read from the list fields, so
		// parentId must be the parent the wheel was filled from, or the current index points into
		// a different list.
		WheelView wheel = level == 0 ? province_view : level == 1 ? city_view : area_view;
		List<CbdChinaRegion> list = CbdChinaRegionDao.getRegions(this, parentId);
		CbdChinaRegion picked = list.get(wheel.getCurrentItem());
		// Level 0 replaces the text and the later levels append, so calling levels 0, 1 and 2 in
		// order builds province + city + area as one string, as AddressTest checks.
		if (level == 0) {
			province = picked.getRegionId();
			editText2.setText(picked.getRegionName());
		} else {
			editText2.append(picked.getRegionName());
			if (level == 1) {
				city = picked.getRegionId();
			} else {
				district = String.valueOf(picked.getRegionId());
			}
		}
	}

	boolean getSaveValue() {
		return ischange || !consignee.equals(editText1.getText().toString()) || !olddistrict.equals(editText2.getText().toString())
				|| !address.equals(editText3.getText().toString()) || !mobile.equals(editText4.getText().toString())
				|| !best_time.equals(editText5.getText().toString());
	}

	void showDialog() {
		// getButton returns null until the dialog is shown, so the listeners are attached after
		// show(). A listener set on the button directly also stops the dialog from closing by
		// itself, so each listener gets the dialog.
		AlertDialog dialog = new AlertDialog.Builder(this).setMessage(R.string.save_changes)
				.setPositiveButton(R.string.save, null).setNegativeButton(R.string.not_save, null).show();
		dialog.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener(new AddrSaveClickListener(this, dialog));
		dialog.getButton(Dialog.BUTTON_NEGATIVE).setOnClickListener(new AddrCancelClickListener(this, dialog));
	}

	void saveClick() {
		// The EditText contents go in as Editable objects and the ids as numbers, and
		// RequestParams turns each value into text; district is whatever showCity last stored and
		// is empty if no area was picked.
		RequestParams params = new RequestParams("user_id", MainApp.getAppInstance().getUser_id(), "consignee", editText1.getText(),
				"province", province, "city", city, "district", district, "address", editText3.getText(), "mobile", editText4.getText(),
				"best_time", editText5.getText(), "default", set_default);
		// Util.isEmpty counts both null and "" as a new address.
		if (Util.isEmpty(address_id)) {
			JsonRequest.post(this, JsonRequest.HOST + "m=Address&a=add", params, new AddrSaveHandler(this, this, BaseResponce.class, progressDialog));
		} else {
			params.put("address_id", address_id);
			JsonRequest.post(this, JsonRequest.HOST + "m=Address&a=edit", params, new AddrUpdateHandler(this, this, BaseResponce.class, progressDialog));
		}
	}

	void updateAddressDetail() {
		// Clears the change flag before the load, so the loaded address starts out unchanged.
		ischange = false;
		JsonRequest.get(this, JsonRequest.HOST + "m=Address&a=detail&address_id=" + address_id + "&user_id="
				+ MainApp.getAppInstance().getUser_id(), new AddrDetailLoadHandler(this, progressDialog));
	}
}
