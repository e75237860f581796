/*
 * Runs a local Python server and points the JVM's HTTP and HTTPS proxy properties at its port. It
 * then drives the splash under Robolectric, opens HomepageActivity with the intent the splash
 * started, and prints the grid's sections and the doctor rows shown. The finally block destroys
 * the server either way.
 */
package com.norderex.renaihospital;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.norderex.renaihospital.ui.activity.HomepageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The start (README): runs the app under Robolectric from its launcher against the API stand-in
 * stubs/api_server.py, and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        Process api = new ProcessBuilder("python3", "stubs/api_server.py", "0", "target/tls/cert.pem", "target/tls/key.pem").redirectErrorStream(true).start();
        try {
            // The port is the text after the last colon of the server's first output line; a null
            // line makes substring throw.
            String line = new BufferedReader(new InputStreamReader(api.getInputStream())).readLine();
            System.out.println(line);
            for (String scheme : new String[]{"http", "https"}) {
                System.setProperty(scheme + ".proxyHost", "127.0.0.1");
                System.setProperty(scheme + ".proxyPort", line.substring(line.lastIndexOf(':') + 1));
            }
            MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Polls every 100 ms with no time limit.
            while (!splash.isFinishing()) {
                Thread.sleep(100);
            }
            HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class,
                    shadowOf(splash).getNextStartedActivity()).setup().get();
            RecyclerView doctors = (RecyclerView) home.findViewById(R.id.rv_yisheng);
            // Runs up to 100 rounds of 100 ms, each idling the main looper, and continues even if
            // no row has appeared.
            for (int i = 0; i < 100 && doctors.getChildCount() == 0; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            GridView grid = (GridView) home.findViewById(R.id.zhuye_gridview);
            for (int i = 0; i < grid.getCount(); i++) {
                // Builds a fresh cell for each index (convertView is null), so sections print even
                // for cells the grid has not laid out.
                View cell = grid.getAdapter().getView(i, null, grid);
                System.out.println("section: " + ((TextView) cell.findViewById(R.id.tv_gridview_item)).getText());
            }
            // Only the rows the RecyclerView has attached are printed, not every item of its
            // adapter.
            for (int i = 0; i < doctors.getChildCount(); i++) {
                View row = doctors.getChildAt(i);
                System.out.println("doctor: " + ((TextView) row.findViewById(R.id.tv_zhuye_yisheng_name)).getText()
                        + " / " + ((TextView) row.findViewById(R.id.tv_zhuye_yisheng_department)).getText());
            }
        } finally {
            api.destroy();
        }
    }
}
