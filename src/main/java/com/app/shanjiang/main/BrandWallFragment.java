/*
 * Fetches the brand wall with one GET, sorts the brands by their letter field and lists their
 * names. It gives the SideBar each letter together with the list position of that letter's first
 * brand. showBrands replaces brands with the sorted list, so a tapped row's position indexes the
 * same brand, and that brand's id opens SpecialGoodsActivity in brand mode.
 */
package com.app.shanjiang.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.main.frame.ContentFragment;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.sortview.SideBar;

import org.apache.http.Header;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The brands sorted by initial letter, with a side bar of the letters. */
public class BrandWallFragment extends ContentFragment implements AdapterView.OnItemClickListener {
	ListView sortListView;
	private SideBar sideBar;
	List<JSONObject> brands = new ArrayList<>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.brand_wall, container, false);
		sortListView = view.findViewById(R.id.sort_list);
		sideBar = view.findViewById(R.id.side_bar);
		sideBar.setOnTouchingLetterChangedListener(new BrandLetterChangedListener(this));
		sortListView.setOnItemClickListener(this);
		JsonRequest.get(mActivity, JsonRequest.HOST + "m=Brand&a=wall", new FastJsonHttpResponseHandler(mActivity, JSONObject.class) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, Object obj) {
				// The reply's data array becomes a list of JSON objects, one for each brand.
				showBrands(((JSONObject) obj).getJSONArray("data").toJavaList(JSONObject.class));
			}
		});
		return view;
	}

	private void showBrands(List<JSONObject> list) {
		// Sorting first makes each letter's brands contiguous, so the first index seen for a
		// letter is where its group starts.
		Collections.sort(list, (a, b) -> a.getString("letter").compareTo(b.getString("letter")));
		brands = list;
		List<String> names = new ArrayList<>(), letters = new ArrayList<>();
		List<Integer> positions = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			names.add(list.get(i).getString("brand_name"));
			String letter = list.get(i).getString("letter");
			// Example: the letters A, A, B give letters [A, B] and positions [0, 2].
			if (!letters.contains(letter)) {
				letters.add(letter);
				positions.add(i);
			}
		}
		sortListView.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, names));
		sideBar.setLetters(letters, positions);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Rows index brands directly, so brands must be the same sorted list that showBrands gave
		// the adapter.
		startActivity(new Intent(mActivity, SpecialGoodsActivity.class)
				.putExtra("gs_id", brands.get(position).getString("brand_id")).putExtra("isBrand", true));
	}
}
