package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.InMemoryStore;

import java.util.UUID;

/** Stand-in for Firebase Auth: email and password accounts kept in InMemoryStore, and the one signed in. */
public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public String getUid() {
        return InMemoryStore.get().signedInUid;
    }

    public FirebaseUser getCurrentUser() {
        return getUid() == null ? null : new FirebaseUser();
    }

    /** Makes the account with a new uid and signs it in. */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        InMemoryStore store = InMemoryStore.get();
        if (store.users.containsKey(email))
            return InMemoryStore.task(null, new Exception("The email address is already in use by another account."));
        // No check of email format or password length here, unlike Firebase Auth, which rejects
        // passwords under six characters.
        store.users.put(email, new String[]{password, UUID.randomUUID().toString().replace("-", "")});
        return signInWithEmailAndPassword(email, password);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        InMemoryStore store = InMemoryStore.get();
        String[] user = store.users.get(email);
        if (user == null)
            return InMemoryStore.task(null, new Exception("There is no user record corresponding to this identifier. The user may have been deleted."));
        if (!user[0].equals(password))
            return InMemoryStore.task(null, new Exception("The password is invalid or the user does not have a password."));
        store.signedInUid = user[1];
        return InMemoryStore.task(new AuthResult() {
        }, null);
    }
}
