package com.jalletro.unicorn_story_game.Activities;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.jalletro.unicorn_story_game.ActivityNavigator;

/**
 * Takes the first system user found as the opponent. Their stats go with them: matches won, matches
 * played and age. With none found, the player goes back to the main screen.
 */
class QueryAcceptListener implements OnCompleteListener<QuerySnapshot> {
    final ChampionshipLoadingScreen activity;

    QueryAcceptListener(ChampionshipLoadingScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        // A failed query ends here without leaving the screen, as does a match a real player made
        // first.
        if (!task.isSuccessful() || activity.isMatched) {
            return;
        }
        // Only the first document is used; the loop returns after it.
        for (DocumentSnapshot user : task.getResult()) {
            // Set before acceptGameSession, with the request listener removed, so a late start by
            // a player cannot open a second game.
            activity.isMatched = true;
            activity.requestRef.removeEventListener(activity.requestListener);
            activity.acceptGameSession(user.getString("User_id"), user.getString("User_name"),
                    user.getString("User_gender"), count(user, "no_of_matches_won"),
                    user.getString("User_image"), count(user, "no_of_game_played"), count(user, "User_age"));
            return;
        }
        Toast.makeText(activity, "No player found, try again", Toast.LENGTH_SHORT).show();
        ActivityNavigator.openMainActivityFresh(activity);
    }

    private static long count(DocumentSnapshot user, String field) {
        // A missing field counts as 0.
        return user.contains(field) ? user.getLong(field) : 0;
    }
}
