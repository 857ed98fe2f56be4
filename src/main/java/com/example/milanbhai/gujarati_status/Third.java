package com.example.milanbhai.gujarati_status;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * One category's statuses, picked by the "position" extra; a tap opens them all in Fourth at the
 * tapped one.
 */
public class Third extends Activity {
    ListView listView;
    String[] statuses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);
        listView = findViewById(R.id.list2);
        // R.array.statuses holds one string-array reference per category, in the order of the titles.
        TypedArray categories = getResources().obtainTypedArray(R.array.statuses);
        // A missing "position" opens the first category; an entry that is not a reference gives 0,
        // on which getStringArray throws.
        statuses = getResources().getStringArray(categories.getResourceId(getIntent().getIntExtra("position", 0), 0));
        // Recycled once the id is read; the TypedArray can't be used after this.
        categories.recycle();
        listView.setAdapter(new myadapter2(this, statuses, R.drawable.pic1));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Third.this, Fourth.class);
                intent.putExtra("array", statuses);
                // This is the row index into statuses; the same key brought a category index into
                // this activity.
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }
}
