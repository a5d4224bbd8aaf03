/*
 * Receives the Firestore ranking query result, converts each document to a SessionRecord and
 * appends them to the fragment's items in query order, then refreshes the adapter.
 */
package com.jalletro.unicorn_story_game.fragments;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.jalletro.unicorn_story_game.Utils;
import com.jalletro.unicorn_story_game.model.SessionRecord;

class RankingQueryListener
implements OnCompleteListener<QuerySnapshot> {
    final ChampionshipListener owner;

    RankingQueryListener(ChampionshipListener championshipListener) {
        this.owner = championshipListener;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        if (task.isSuccessful()) {
            for (DocumentSnapshot documentSnapshot : task.getResult()) {
                SessionRecord sessionRecord = documentSnapshot.toObject(SessionRecord.class);
                this.owner.owner.items.add(sessionRecord);
            }
            this.owner.owner.adapter.notifyDataSetChanged();
        }
        // The dialog is dismissed whether or not the query succeeded; on failure, items stay as
        // they were.
        Utils.dismissDialog(this.owner.owner.getActivity(), this.owner.owner.alertDialog);
    }
}
