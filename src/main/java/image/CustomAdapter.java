/*
 * Shows a RecyclerView list of Arraylist rows, one item2 layout per row, and sends per-row image
 * actions to the server. Binding a row sets its drawable, then has Picasso load the row's name as
 * an image with memory and HTTP caching both bypassed, and attaches handlers to the remove and
 * text buttons. Remove takes the row out of the shared list and off the screen at once while
 * queuing removeimage for its name, whereas the text button queues front for the name and leaves
 * the list alone. Every request builds a fresh Retrofit client on Constant.SERVER_URL and answers
 * only with a toast on the constructor's context. The list handed in is used directly, so the
 * caller sees every removal.
 */
package image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {
    /**
     * Needed only for the toasts in the request callbacks; each pending callback keeps it
     * reachable until its request finishes.
     */
    private final Context context;
    /**
     * Stored by reference, so removing a row here also removes it from the caller's list.
     */
    private final ArrayList<Arraylist> dataSet;


    public CustomAdapter(Context context, ArrayList<Arraylist> data) {

        this.context=context;
        this.dataSet = data;


    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater to = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row gets its layout params.
        View view = to.inflate(R.layout.item2, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {
        Button txtView = holder.txtView;
        ImageView imageViewIcon = holder.imageViewIcon;
        ImageView remove = holder.remove;

        imageViewIcon.setImageResource(dataSet.get(listPosition).getImage());

        // Fixed when the row is bound; both click handlers and the Picasso load below use this
        // same string.
        final String imageName=dataSet.get(listPosition).getName();

        // NO_CACHE and NO_STORE on both policies stop Picasso from reading or writing its memory
        // cache and the HTTP cache, so each bind downloads the image afresh.
        Picasso.get().load(dataSet.get(listPosition).getName()).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                .into(imageViewIcon);

       remove.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               // The row's position now, not at bind time; a row already removed has none.
               int position = holder.getAdapterPosition();
               if (position == RecyclerView.NO_POSITION) {
                   return;
               }
               // Only queued here: the row is removed from the list and the screen before any
               // reply, and a later failure does not bring it back.
               removeimage(imageName);
               dataSet.remove(position);
               notifyItemRemoved(position);
               // Rebinds the rows after the removed one.
               notifyItemRangeChanged(position, dataSet.size() - position);


           }
       });

       txtView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               // The list stays as it is; the only feedback is a toast.
               updatefrontimage(imageName);

           }
       });


    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textViewName;
        Button txtView;

        ImageView imageViewIcon,remove;

        public MyViewHolder(View itemView) {
            super(itemView);

            // Both fields look up R.id.txtView, so they hold the same view, and that view must be
            // a Button.
            this.textViewName = itemView.findViewById(R.id.txtView);
            this.txtView = itemView.findViewById(R.id.txtView);

            this.imageViewIcon = itemView.findViewById(R.id.image);
            this.remove = itemView.findViewById(R.id.remove);

            // Even an empty listener makes the row view clickable.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                }
            });

        }

    }

    private void removeimage( String imageName) {

        // Built anew on each call; Retrofit refuses a base URL whose path lacks a trailing slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(Api.class);

        Call<List<Details_Pojo>> call = api.removeimage(imageName);
        // enqueue sends the request on a background thread and returns at once.
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                // An error status or an empty list shows nothing, as a failed request does.
                // Retrofit runs this on the main thread, where a toast can be shown.
                if (response.body() == null || response.body().isEmpty()) {
                    return;
                }
                // Reads the status of the first element only; later elements are ignored.
                String status = response.body().get(0).getstatus();

                // Adding the empty string turns a null status into the text null rather than
                // throwing.
                Toast.makeText(context, ""+status, Toast.LENGTH_SHORT).show();



            }

            // Errors end here silently, and the row removed earlier stays gone.
            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }




        });
    }

    /**
     * Same steps as removeimage but calls front, and toasts a fixed text rather than the raw
     * status.
     */
    private void updatefrontimage( String imagepath) {


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(Api.class);

        Call<List<Details_Pojo>> call = api.front(imagepath);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                if (response.body() == null || response.body().isEmpty()) {
                    return;
                }
                String status =response.body().get(0).getstatus();

                // Shown only when the server reports the update ("1").
                if (status.equals("1")) {
                    Toast.makeText(context, "FRONT IMAGE UPDATED", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });

    }


    @Override
    public int getItemCount() {
        // Reads the live list, so each removal lowers the count by one, matching
        // notifyItemRemoved.
        return dataSet.size();
    }


}
