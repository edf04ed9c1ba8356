/*
 * Recycler adapter listing notes by their appDomainName, which Note.loadNotes fills from the
 * stored title; each row has a delete button. A delete click removes the note from the provider by
 * id, removes it from the list this adapter holds, and refreshes every row.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draritro.smartnavbar.R;

import java.util.ArrayList;

public class NotesAdapter extends RecyclerView.Adapter {
    LayoutInflater inflater;
    /**
     * Raw list of Note objects; this is the caller's own list reference, so removals made here are
     * visible to its owner.
     */
    ArrayList notes;

    class NoteViewHolder extends RecyclerView.ViewHolder {
        ImageView deleteButton;
        TextView titleView;

        public NoteViewHolder(View itemView) {
            super(itemView);
            this.deleteButton = itemView.findViewById(R.id.note_delete);
            this.titleView = itemView.findViewById(R.id.textview_animText);
        }
    }

    public NotesAdapter(Context context, ArrayList notes) {
        this.inflater = LayoutInflater.from(context);
        this.notes = notes;
    }

    @Override
    public int getItemCount() {
        return this.notes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindNote((NoteViewHolder) holder, position);
    }

    public void bindNote(NoteViewHolder holder, final int position) {
        holder.titleView.setText(((Note) this.notes.get(position)).getAppDomainName());
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The storage delete runs before the list removal, so the note id is read while
                // the note is still at this position.
                Note.deleteNote(((Note) NotesAdapter.this.notes.get(position)).getNoteId());
                NotesAdapter.this.notes.remove(position);
                // A full refresh rebinds every row, so each listener's captured position matches
                // the shortened list.
                NotesAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NoteViewHolder(this.inflater.inflate(R.layout.list_note_item, parent, false));
    }
}
