/*
 * Fetches a JSON list of images from the server with Volley and shows it in a two-column grid. The
 * fragment builds the grid with adapter2 over two empty lists and then sends the request. When the
 * response arrives on the main thread, it refills both lists in place and tells the adapter to
 * redraw. On a network error nothing changes, so on first load the grid stays empty.
 */
package com.example.milanbhai.gujarati_status;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Image Status tab: a grid of the images that the server lists, newest first.
 */
public class Recent extends Fragment {
    /**
     * Runs parallel to id1: entry i of each list comes from the same JSON object, in the server's
     * order.
     */
    ArrayList<String> image1 = new ArrayList<>();
    ArrayList<String> id1 = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        final adapter2 adapter = new adapter2(this, image1, id1);
        recyclerView.setAdapter(adapter);
        // The list holds objects {"id": ..., "image": <file name under uploads/>}.
        JsonArrayRequest request = new JsonArrayRequest("http://203.0.113.10/videocash/images",
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Cleared first because the lists are fields, so a second request from a
                        // recreated view would otherwise append the same entries again.
                        image1.clear();
                        id1.clear();
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject object = response.getJSONObject(i);
                                // id1 first: adapter2 needs it at least as long as image1.
                                id1.add(object.getString("id"));
                                image1.add(object.getString("image"));
                            }
                        } catch (JSONException e) {
                            // A bad element ends the loop there, but the entries read before it
                            // stay and the notify below still shows them, so a list that breaks at
                            // index 3 shows 3 images.
                            Log.e(VolleyLog.TAG, "Bad image list: " + e);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The grid stays as it is.
                        Log.e(VolleyLog.TAG, "Image list failed: " + error);
                    }
                });
        Volley.newRequestQueue(getContext()).add(request);
        return view;
    }
}
