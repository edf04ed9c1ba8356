/*
 * Lists stored notes in a RecyclerView and adds new ones typed into a text field. onCreate loads
 * the notes with Note.loadNotes and binds them through a NotesAdapter. Tapping the add button with
 * non-empty text calls addNote, which saves the note, reloads the whole list into a new adapter
 * and writes the current time under dummyupdatetext.
 */
package com.draritro.smartnavbar;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.Note;
import app.ui.NotesAdapter;

import java.util.ArrayList;

public class ManageNotesActivity extends AppCompatActivity implements View.OnClickListener{

    private TextView addButton;
    private EditText noteInput;
    private RecyclerView notesList;
    private NotesAdapter adapter;
    private ArrayList notes;
    /**
     * The message doubles as the app domain name. The created and date fields each read the clock
     * separately, so they can differ slightly.
     */
    public void addNote(String msg){
        Note note = new Note(msg);
        note.setCreatedOn(System.currentTimeMillis());
        note.setAppDomainName(msg);
        note.setDateInMillis(System.currentTimeMillis());
        note.setFlag("new");
        note.setCompleted(false);

        Note.saveNote(note);

        // Reloading and setting a fresh adapter shows the saved note without a notify call. This
        // needs notesList, so addNote only works after onCreate.
        notes = Note.loadNotes();
        adapter = new NotesAdapter(this, notes);
        notesList.setAdapter(adapter);
        // The stored time changes on every add, so a preference change listener sees each new
        // note.
        MyApplication.prefs.edit().putLong("dummyupdatetext",System.currentTimeMillis()).commit();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.background_material_light));
        window.setNavigationBarColor(getResources().getColor(R.color.background_material_light));
        setContentView(R.layout.activity_manage_notes);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        addButton = findViewById(R.id.addBtn);
        addButton.setOnClickListener(this);

        noteInput = findViewById(R.id.newNoteText);
        notesList = findViewById(R.id.notesList);

        notes = Note.loadNotes();
        notesList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NotesAdapter(this, notes);
        notesList.setAdapter(adapter);
        findViewById(R.id.backimage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ManageNotesActivity.this.finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.addBtn:
                // Empty input is ignored, and the field is cleared only after a note is saved.
                if(noteInput.getText().length()>0){
                    addNote(noteInput.getText().toString());
                    noteInput.setText("");
                }
                break;
        }
    }
}
