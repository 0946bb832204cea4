/*
 * Checks the rider's car screens with a signed-in rider and the stub server. car() builds one
 * car's JSON, which goes into the rider's home held by HomePageManager and, where the server must
 * see a change, into the stub store. Each activity is started from another, and Robolectric builds
 * the captured intent into the next activity. Rows are read through row, which idles the main
 * looper until the RecyclerView has laid out the asked position.
 */
package com.zenvatra.balancingcar.balancingcar.ble;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.HomePageManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.CarListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.CarListShowActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleDeviceDetailDialog;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.SetDeviceModelDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import stubs.server.Store;
import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.RIDER;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.pass;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rider's cars: the product list groups the server's models by kind and opens a model's
 * details; its button leads to the rider's car without a model, whose model is then chosen and
 * kept by the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class MyCarsTest {

    /** A car of type 3 with no model; its picture is one of the server's files, as every car shows one. */
    private static String car() {
        // modelId 0 is what the list shows as an unset model; carId 900 is the id that the later
        // checks and the carIdArr extra carry.
        JsonObject car = new Gson().fromJson("{\"carId\":900,\"userId\":100,\"carNo\":\"258\",\"carName\":\"\",\"carType\":\"3\","
                + "\"modelId\":0,\"marstShow\":true,\"totalMiles\":0}", JsonObject.class);
        // The picture comes from the server's model 800, the model the dialog later assigns.
        car.addProperty("carImage", Store.str(StubServer.store().find("deviceModels", "modelId", 800), "image"));
        // Returned as a string, so it can be spliced into the homepage JSON and parsed again for
        // the store.
        return car.toString();
    }

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void welcome() {
        CarTestSupport.welcome();
        CarTestSupport.signIn();
    }

    /** The row at that place of the list, once shown. */
    private static View row(RecyclerView list, int position) {
        return waitFor(() -> {
            // findViewHolderForAdapterPosition yields null until the row is laid out, so each try
            // first idles the main looper for 100 ms to let layout run.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        });
    }

    @Test
    public void theProductListShowsTheModelsAndTheRiderSetsTheModelOfACar() {
        // the rider's home, as the server sent it, with one car of type 3 and no model; the server has the car too
        String unset = car();
        HomePageManager.getManager().add(new Gson().fromJson("{\"homeId\":" + RIDER + ",\"carRealmList\":[" + unset + "]}", Homepage.class));
        StubServer.store().insert("cars", new Gson().fromJson(unset, JsonObject.class));

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric records the activities an activity starts instead of launching them, so the
        // intent is taken from the shadow and built by hand.
        CarListShowActivity.start(from, RIDER);
        Intent intent = shadowOf(from).getNextStartedActivity();
        CarListShowActivity products = Robolectric.buildActivity(CarListShowActivity.class, intent).setup().get();
        RecyclerView models = products.findViewById(R.id.lv_recycler);
        // a header per kind, then its models: 平衡车, K5, 滑板车, S1
        waitFor(() -> models.getAdapter() != null && models.getAdapter().getItemCount() == 4);
        assertEquals("平衡车", ((TextView) row(models, 0).findViewById(R.id.text)).getText().toString());
        View k5 = row(models, 1);
        assertTrue(((TextView) k5.findViewById(R.id.car_name_tv)).getText().toString().startsWith("K5"));
        // Tapping the K5 row must open a BleDeviceDetailDialog, read as the latest dialog
        // Robolectric has seen.
        k5.performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details instanceof BleDeviceDetailDialog);
        assertTrue(details.isShowing());
        details.dismiss();

        // the button leads to the rider's car without a model
        products.findViewById(R.id.st_mycar).performClick();
        Intent mine = shadowOf(products).getNextStartedActivity();
        assertEquals(CarListActivity.class.getName(), mine.getComponent().getClassName());
        // Only car 900, the rider's one car with modelId 0, is passed on.
        assertArrayEquals(new long[]{900}, mine.getLongArrayExtra("carIdArr"));

        CarListActivity cars = Robolectric.buildActivity(CarListActivity.class, mine).setup().get();
        RecyclerView list = cars.findViewById(R.id.lv_recycler);
        View car = row(list, 0);
        TextView model = car.findViewById(R.id.tv_car_name);
        assertEquals("设备型号：未设置", model.getText().toString());
        car.performClick();

        // the models of type 3 are offered, the first chosen; OK sets it
        SetDeviceModelDialog choose = (SetDeviceModelDialog) waitFor(() ->
                ShadowDialog.getLatestDialog() instanceof SetDeviceModelDialog ? ShadowDialog.getLatestDialog() : null);
        // K5, the first model of type 3, is shown as chosen when the dialog opens.
        assertEquals("K5", ((TextView) choose.findViewById(R.id.tv_dv_name)).getText().toString());
        pass(1100);
        choose.findViewById(R.id.st_ok).performClick();
        waitFor(() -> !choose.isShowing());
        // OK stores the choice on the server: car 900's modelId becomes 800, and the row then
        // reads the K5 text.
        assertEquals(800, Store.lng(StubServer.store().first("cars", c -> Store.lng(c, "carId") == 900), "modelId"));
        waitFor(() -> ((TextView) row(list, 0).findViewById(R.id.tv_car_name)).getText().toString().equals("设备型号：K5"));
    }

    @Test
    @Config(qualifiers = "de")
    public void aCarsMileageIsListedOnAPhoneSetToGerman() {
        JsonObject ridden = new Gson().fromJson(car(), JsonObject.class);
        // 12.5 must read 12.50 with a point, whereas a format following the German locale would
        // write 12,50.
        ridden.addProperty("totalMiles", 12.5);
        HomePageManager.getManager().add(new Gson().fromJson("{\"homeId\":" + RIDER + ",\"carRealmList\":[" + ridden + "]}", Homepage.class));

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // startWithCarIds opens the car list for car 900 alone; nothing is stored on the server,
        // as nothing is changed there.
        CarListActivity.startWithCarIds(from, Collections.singletonList(900L));
        CarListActivity cars = Robolectric.buildActivity(CarListActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        TextView mileage = row(cars.findViewById(R.id.lv_recycler), 0).findViewById(R.id.tv_car_mi);
        assertEquals("总行驶里程：12.50 KM", mileage.getText().toString());
        assertEquals(View.VISIBLE, mileage.getVisibility());
    }
}
