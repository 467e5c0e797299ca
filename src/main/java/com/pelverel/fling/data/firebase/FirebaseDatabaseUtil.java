package com.pelverel.fling.data.firebase;

import android.net.Uri;
import android.text.TextUtils;

import b.g.a.d.a;
import b.g.d.i0.c;
import b.g.d.i0.i_2;
import b.g.d.q.d;
import b.g.d.q.h_2;
import b.g.d.w.b_2;
import b.g.d.w.e0.f_2;
import b.g.d.w.e0.r_2;
import b.g.d.w.k_2;
import b.g.d.w.l_2;
import b.g.d.w.m_2;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Hands out one shared instance and creates each handle on first use, so every caller works with
 * the same cached objects.
 */
public class FirebaseDatabaseUtil {

    private h_2 mDatabase;
    private FirebaseAuth mAuth;
    private i_2 fStorageRef;
    private d databaseReference;
    private static FirebaseDatabaseUtil  instance;
    private static b_2 firestoreRootCollection = null;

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

    public d getFirebaseDatabaseReference() {
        if (databaseReference == null) {
            // The reference is cached under the "new" child, so every caller starts there.
            // FlingoMessagingService builds its paths under "new" too, so keep the two in step.
            databaseReference = getFirebaseDatabase().b().q("new");
        }
        return databaseReference;
    }

    public i_2 getfStorageRef() {
        if(fStorageRef == null) {
            c storage = c.b();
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
            b.g.d.h_2 app = b.g.d.h_2.d();
            a.D(app, "Provided FirebaseApp must not be null.");
            app.b();
            m_2 component = app.g_4.a(m_2.class);
            a.D(component, "Firestore component is not present.");
            k_2 firestore;
            // Locking on the component makes the get-then-put atomic, so two threads cannot each
            // register their own "(default)" instance.
            synchronized (component) {
                firestore = component.a.get("(default)");
                if (firestore == null) {
                    firestore = k_2.a(component.c, component.b, component.d, "(default)", component);
                    component.a.put("(default)", firestore);
                }
            }
            a.D("DB", "Provided collection path must not be null.");
            // The field is checked once outside the lock and again inside it, so the client object
            // is built at most once even under concurrent calls.
            if (firestore.h == null) {
                b.g.d.w.g0.b_2 lock = firestore.b_4;
                synchronized (lock) {
                    if (firestore.h == null) {
                        l_2 settings = firestore.g;
                        f_2 databaseInfo = new f_2(firestore.b_4, firestore.c, settings.a_4, settings.b_4);
                        firestore.h = new r_2(firestore.a, databaseInfo, settings, firestore.d, firestore.e);
                    }
                }
            }
            // Kept in a static field, so every later call returns this same "DB" collection
            // without repeating the setup above.
            firestoreRootCollection = new b_2(b.g.d.w.g0.m_2.U("DB"), firestore);
        }
        return firestoreRootCollection;
    }
}
