/*
 * Routes taps on the main list: row 3 opens Question_DN, row 5 opens Tutorial_DN with type 6 and
 * uri 0, and each other row first shows its section's topics in a dialog and passes the chosen
 * index as uri. The dialog listener runs after onItemClick has returned, so it reads the captured
 * final position.
 */
package com.dalrivik.phptutorialdn.learnphp.phptutorialoffline;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the sections in type order: position + 1 is the "type" that Tutorial_DN reads.
 */
public class MainActivity_DN extends AppCompatActivity {

    // Topics of types 1, 2, 3 and 5.
    int[] topics = {R.array.basic, R.array.advance, R.array.more, 0, R.array.examples};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((ListView) findViewById(R.id.list)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Rows 3 and 5 branch before topics is indexed, so rows 0 to 5 read only indices
                // 0, 1, 2 and 4.
                if (position == 3) {
                    startActivity(new Intent(MainActivity_DN.this, Question_DN.class));
                } else if (position == 5) {
                    openTutorial(6, 0);
                } else {
                    new AlertDialog.Builder(MainActivity_DN.this).setItems(topics[position], new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Example: row 1 then topic 2 starts Tutorial_DN with type 2 and uri
                            // 2.
                            openTutorial(position + 1, which);
                        }
                    }).show();
                }
            }
        });
    }

    void openTutorial(int type, int uri) {
        startActivity(new Intent(this, Tutorial_DN.class).putExtra("type", type).putExtra("uri", uri));
    }
}
