/*
 * Lazily creates and caches handles for the app's remote backends: a FirebaseAuth instance, a
 * database reference built with q("new"), a storage reference named "v4_storage" under the bucket
 * root, and a Firestore "DB" collection. Callers reach the instance handles through the singleton
 * from getInstance, and reach the collection through the static getRootCollection. Each getter
 * builds its handle on its first call and returns the cached object after that.
 */
package com.pelverel.fling.data.firebase;

import android.net.Uri;
import android.text.TextUtils;

import b.g.a.d.a;
import b.g.d.i0.c;
import b.g.d.i0.i_2;
import b.g.d.q.d;
import b.g.d.q.h_2;
import b.g.d.w.b_2;
import b.g.d.w.k_2;

import com.google.firebase.auth.FirebaseAuth;

public class FirebaseDatabaseUtil {

    private h_2 mDatabase;
    private FirebaseAuth mAuth;
    private i_2 fStorageRef;
    private d databaseReference;
    /**
     * Created by the first getInstance call and reused by every later call, so all callers share
     * the cached handles below.
     */
    private static FirebaseDatabaseUtil  instance;
    private static b_2 firestoreRootCollection = null;

    /**
     * Private because only getFirebaseDatabaseReference uses it; mDatabase is filled from h_2.a()
     * once and then reused.
     */
    private h_2 getFirebaseDatabase() {
        if (mDatabase == null) {
             mDatabase = h_2.a();
        }
        return mDatabase;
    }

    public static FirebaseDatabaseUtil getInstance(){
        if( instance == null){
            instance = new FirebaseDatabaseUtil();
        }
        return instance;
    }


    public FirebaseAuth getFirebaseAuth() {

        if (mAuth == null) {
            mAuth = FirebaseAuth.getInstance();
        }
        return mAuth;
    }

    /**
     * On the first call this chains getFirebaseDatabase().b().q("new") and caches the result, so
     * every caller receives the same reference object.
     */
    public d getFirebaseDatabaseReference() {
        if (databaseReference == null) {
            databaseReference = getFirebaseDatabase().b().q("new");
        }
        return databaseReference;
    }

    public i_2 getfStorageRef() {
        if(fStorageRef == null) {
            c storage = c.b();
            // Fails before building the URI, because storage.c becomes the URI authority; nothing
            // is cached when this throws, so the next call checks again.
            if (TextUtils.isEmpty(storage.c)) {
                throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
            }
            fStorageRef = storage.d(new Uri.Builder().scheme("gs").authority(storage.c).path("/").build()).f("v4_storage");
        }
        return fStorageRef;
    }

    public static b_2 getRootCollection() {
        if(firestoreRootCollection == null) {
            // Resolves the default Firestore instance and opens its "DB" collection.
            // Kept in a static field, so every later call returns this same "DB" collection
            // without repeating the lookup.
            firestoreRootCollection = k_2.getInstance().collection("DB");
        }
        return firestoreRootCollection;
    }
}
