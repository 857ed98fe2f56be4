/*
 * Shows a scrolling list of remote images for Recent. Each row inflates piclayout, and Picasso
 * fetches the file named in image1 at that row's position while a progress bar covers the load.
 * Tapping an image starts Final and passes the tapped index and both lists, so those two lists and
 * the position are what tie this adapter to that screen.
 */
package com.example.milanbhai.gujarati_status;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class adapter2 extends RecyclerView.Adapter<adapter2.myclass>{

    Recent recent;

    /**
     * image1 holds file names that are appended to the upload folder address. id1 is never read
     * here; it only travels to Final in the click intent.
     */
    ArrayList<String> image1,id1;

    public adapter2(Recent recent, ArrayList<String> image1,ArrayList<String> id1) {
        this.recent = recent;
        this.image1 = image1;
        this.id1 = id1;
    }

    @Override
    public myclass onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the Activity hosting recent, so binding only works while that
        // fragment is attached and getActivity() is not null.
        LayoutInflater layoutInflater = (LayoutInflater)recent.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.piclayout,parent,false);
        return new myclass(view);
    }

    @Override
    public void onBindViewHolder(final myclass holder, final int position) {
        // The URL is the fixed upload folder followed by the file name at this position.
        String s = "http://203.0.113.10/videocash/uploads/"+image1.get(position).toString();
        // The bar is shown before loading and hidden once the load succeeds or fails.
        holder.pbar.setVisibility(View.VISIBLE);
        // resize scales the decoded bitmap to 720 by 1280 pixels before Picasso places it in the
        // view.
        Picasso.get().load(s).resize(720,1280).into(holder.imageView, new Callback() {
            @Override
            public void onSuccess() {
                holder.pbar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                holder.pbar.setVisibility(View.GONE);
            }
        });


        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(recent.getActivity(),Final.class);
                // The captured position is the one from this bind, so if the lists change without
                // a rebind, a tap sends the old index.
                intent.putExtra("imageposi",position);
                intent.putExtra("image1",image1);
                intent.putExtra("id1",id1);
                recent.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Only image1 sets the item count, and the length of id1 is not checked against it.
        return image1.size();
    }

    class myclass extends RecyclerView.ViewHolder{
             ImageView imageView;
        ProgressBar pbar;
        public myclass(View view){
            super(view);
            imageView = view.findViewById(R.id.i1);
            pbar  =view.findViewById(R.id.progressBar1);
            // The bar starts hidden here, and onBindViewHolder shows it again for each load.
            pbar.setVisibility(View.GONE);
        }
    }
}
