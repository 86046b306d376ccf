/*
 * Lets the user fix a point by tapping the map, give it a name, and then pass both on in an
 * AttendancePlacesBean. The map is built in code inside gao_map_fl, and any failure while building
 * it is caught so the screen still opens. In that case mapView is null, and the resume, pause and
 * destroy methods skip the map when it is null. point starts null and is set only by pick, which
 * runs from the map-click listener, so next will not go on until a tap has happened.
 */
package com.welvorio.xq.clock.ui.myclock.ui.setting.addlocationpunch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.entity.clockset.PlaceWifiEntity;
import com.welvorio.xq.clock.ui.myclock.ui.setting.siteset.ClockSetMapActivity;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Adds a punch place (attendance settings, place tab): the user taps the place on the AMap map and
 * names it; "next" hands it to ClockSetMapActivity (extra "placesBean"), which sets its radius and
 * saves it. The map's point is kept in mapData as "longitude,latitude". Where the map cannot be
 * shown (its native library does not load), the screen says so and no place can be picked.
 */
public class GaoActivity extends AppCompatActivity {
    private static final String TAG = "GaoActivity";
    private MapView mapView;
    /**
     * Null until the first map tap; next() checks it before building the place.
     */
    private LatLng point;
    private TextView pointTv;
    private EditText placeEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gao);
        pointTv = findViewById(R.id.gao_point_tv);
        placeEt = findViewById(R.id.gao_place_et);
        findViewById(R.id.gao_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        FrameLayout mapLayout = findViewById(R.id.gao_map_fl);
        // Catches Throwable and not just Exception because a native library that fails to load
        // raises UnsatisfiedLinkError, which is an Error and would get past an Exception handler.
        try {
            mapView = new MapView(this);
            mapLayout.addView(mapView);
            // The map view gets onCreate with the saved state here, and the lifecycle methods
            // below forward onResume, onPause and onDestroy to it, as the map view needs.
            mapView.onCreate(savedInstanceState);
            mapView.getMap().setOnMapClickListener(new AMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    pick(latLng);
                }
            });
        } catch (Throwable e) {
            Log.e(TAG, "map unavailable", e);
            // Set to null even if the view was created before a later step failed, so the
            // lifecycle methods and pick never touch a half-built map.
            mapView = null;
            // Removes the view if addView had already run, so only the message is shown.
            mapLayout.removeAllViews();
            TextView unavailable = new TextView(this);
            unavailable.setText(R.string.clock_map_unavailable);
            unavailable.setGravity(Gravity.CENTER);
            mapLayout.addView(unavailable);
        }
        // Wired outside the try, so the button works without a map; next() then stops at the point
        // check.
        findViewById(R.id.gao_next_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }

    private void pick(LatLng latLng) {
        point = latLng;
        // Longitude comes first, the same order as mapData: a tap at latitude 30.5 and longitude
        // 114.3 shows "114.3,30.5".
        pointTv.setText(latLng.longitude + "," + latLng.latitude);
        AMap map = mapView.getMap();
        // Clearing first means each tap replaces the earlier marker, so only one marker shows.
        map.clear();
        map.addMarker(new MarkerOptions().position(latLng));
    }

    private void next() {
        // Trimmed, so a name made only of spaces counts as empty.
        String place = placeEt.getText().toString().trim();
        if (TextUtils.isEmpty(place)) {
            ToastUtils.showShort(R.string.clock_place_need_name);
            return;
        }
        // The name is checked first, so when both are missing the user sees the name message.
        if (point == null) {
            ToastUtils.showShort(R.string.clock_place_need_point);
            return;
        }
        PlaceWifiEntity.DataBean.AttendancePlacesBean placesBean = new PlaceWifiEntity.DataBean.AttendancePlacesBean();
        placesBean.setName(place);
        // Name and place both take the same typed text.
        placesBean.setPlace(place);
        placesBean.setMapData(point.longitude + "," + point.latitude);
        placesBean.setStatus("0");
        Intent intent = new Intent(this, ClockSetMapActivity.class);
        intent.putExtra("placesBean", placesBean);
        startActivity(intent);
        // Finishing here takes this screen off the back stack, so going back from
        // ClockSetMapActivity does not return to it.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }
}
