package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.alsanix.skymonkey.patient.bean.PatientSaveBaseInfoBean;

import app.realm.A;
import app.realm.Q;
import app.realm.T;
import g.b.b.c_2;
import g.b.b.j_2;
import g.b.b.k_2;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.OsObject;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass of PatientSaveBaseInfoBean. Each field get and set goes to a row of the
 * class_PatientSaveBaseInfoBean table, and the static helpers copy, insert, parse and validate
 * rows of that table. The 21 field names appear in many places and must be kept in step.
 */
public class PatientSaveBaseInfoBeanRealmProxy extends PatientSaveBaseInfoBean
        implements j_2, A {

    /**
     * Resolved column indices for the 21 fields of this class. Adding, removing or renaming a
     * field means changing the index fields here, the lookups in the table constructor, the copy
     * in f(c_2, c_2), fieldNames, createRealmObjectSchema, and the count and per-field checks in
     * validateTable, all in step.
     */
    static final class BeanColumnInfo extends c_2 {
        public long accessTokenIndex;
        public long tokenTypeIndex;
        public long refreshTokenIndex;
        public long expiresInIndex;
        public long uidIndex;
        public long patientCodeIndex;
        public long nameIndex;
        public long nicknameIndex;
        public long sexIndex;
        public long imageUrlIndex;
        public long mobileIndex;
        public long authStatusIndex;
        public long certificateTypeIndex;
        public long hospitalNameIndex;
        public long deptCodeIndex;
        public long deptNameIndex;
        public long levelCodeIndex;
        public long levelNameIndex;
        public long titleAuthStatusIndex;
        public long physicianAuthStatusIndex;
        public long profileAuthStatusIndex;

        public BeanColumnInfo(SharedRealm sharedRealm, Table table) {
            // 21 is the field count. It must equal the number of index fields, the size of
            // fieldNames and the count validateTable accepts. The name strings below must match
            // fieldNames and the schema exactly, including case.
            super(21);
            this.accessTokenIndex = f(table, "accessToken", RealmFieldType.STRING);
            this.tokenTypeIndex = f(table, "tokenType", RealmFieldType.STRING);
            this.refreshTokenIndex = f(table, "refreshToken", RealmFieldType.STRING);
            this.expiresInIndex = f(table, "expiresIn", RealmFieldType.INTEGER);
            this.uidIndex = f(table, "uid", RealmFieldType.STRING);
            this.patientCodeIndex = f(table, "patientCode", RealmFieldType.STRING);
            this.nameIndex = f(table, "name", RealmFieldType.STRING);
            this.nicknameIndex = f(table, "nickname", RealmFieldType.STRING);
            this.sexIndex = f(table, "sex", RealmFieldType.INTEGER);
            this.imageUrlIndex = f(table, "imageUrl", RealmFieldType.STRING);
            this.mobileIndex = f(table, "mobile", RealmFieldType.STRING);
            this.authStatusIndex = f(table, "authStatus", RealmFieldType.INTEGER);
            this.certificateTypeIndex = f(table, "certificateType", RealmFieldType.INTEGER);
            this.hospitalNameIndex = f(table, "hospitalName", RealmFieldType.STRING);
            this.deptCodeIndex = f(table, "deptCode", RealmFieldType.STRING);
            this.deptNameIndex = f(table, "deptName", RealmFieldType.STRING);
            this.levelCodeIndex = f(table, "levelCode", RealmFieldType.STRING);
            this.levelNameIndex = f(table, "levelName", RealmFieldType.STRING);
            this.titleAuthStatusIndex = f(table, "titleAuthStatus", RealmFieldType.INTEGER);
            this.physicianAuthStatusIndex = f(table, "physicianAuthStatus", RealmFieldType.INTEGER);
            this.profileAuthStatusIndex = f(table, "profileAuthStatus", RealmFieldType.INTEGER);
        }

        /**
         * Copy constructor, used by f(boolean). After the base constructor has seen src and
         * mutable, the index fields of this class are filled by the f(c_2, c_2) override below.
         */
        public BeanColumnInfo(c_2 src, boolean mutable) {
            super(src, mutable);
            // Without this call every index would stay at 0. All reads and writes through the copy
            // would then go to the table's first column, with no error raised.
            f(src, this);
        }

        @Override
        public final c_2 f(boolean mutable) {
            return new BeanColumnInfo(this, mutable);
        }

        @Override
        public final void f(c_2 rawSrc, c_2 rawDst) {
            final BeanColumnInfo src = (BeanColumnInfo) rawSrc;
            final BeanColumnInfo dst = (BeanColumnInfo) rawDst;
            dst.accessTokenIndex = src.accessTokenIndex;
            dst.tokenTypeIndex = src.tokenTypeIndex;
            dst.refreshTokenIndex = src.refreshTokenIndex;
            dst.expiresInIndex = src.expiresInIndex;
            dst.uidIndex = src.uidIndex;
            dst.patientCodeIndex = src.patientCodeIndex;
            dst.nameIndex = src.nameIndex;
            dst.nicknameIndex = src.nicknameIndex;
            dst.sexIndex = src.sexIndex;
            dst.imageUrlIndex = src.imageUrlIndex;
            dst.mobileIndex = src.mobileIndex;
            dst.authStatusIndex = src.authStatusIndex;
            dst.certificateTypeIndex = src.certificateTypeIndex;
            dst.hospitalNameIndex = src.hospitalNameIndex;
            dst.deptCodeIndex = src.deptCodeIndex;
            dst.deptNameIndex = src.deptNameIndex;
            dst.levelCodeIndex = src.levelCodeIndex;
            dst.levelNameIndex = src.levelNameIndex;
            dst.titleAuthStatusIndex = src.titleAuthStatusIndex;
            dst.physicianAuthStatusIndex = src.physicianAuthStatusIndex;
            dst.profileAuthStatusIndex = src.profileAuthStatusIndex;
        }
    }

    /**
     * Both fields stay null until u() runs. Every getter, setter, hashCode and equals uses them
     * without a null check, so u() must run first.
     */
    public ProxyState<PatientSaveBaseInfoBean> proxyState;
    public io.realm.PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo columnInfo;
    /**
     * The names are in the same order as the indices in BeanColumnInfo and the schema calls. The
     * list is wrapped as unmodifiable, so callers of getFieldNames get
     * UnsupportedOperationException on any add or remove.
     */
    public static final List<String> fieldNames;

    static {
        List<String> list = new ArrayList<>();
        list.add("accessToken");
        list.add("tokenType");
        list.add("refreshToken");
        list.add("expiresIn");
        list.add("uid");
        list.add("patientCode");
        list.add("name");
        list.add("nickname");
        list.add("sex");
        list.add("imageUrl");
        list.add("mobile");
        list.add("authStatus");
        list.add("certificateType");
        list.add("hospitalName");
        list.add("deptCode");
        list.add("deptName");
        list.add("levelCode");
        list.add("levelName");
        list.add("titleAuthStatus");
        list.add("physicianAuthStatus");
        list.add("profileAuthStatus");
        fieldNames = Collections.unmodifiableList(list);
    }

    @Override
    public void u() {
        if (proxyState != null) {
            return;
        }
        // The context is whatever BaseRealm.ʿ returns at the moment of the call. Its column info
        // must be a BeanColumnInfo, or the cast on the next line throws.
        final BaseRealm.RealmObjectContext context = BaseRealm.ʿ.get();
        // columnInfo is assigned before proxyState. If the cast throws, both stay null and a later
        // call tries again. If one of the four calls after the ProxyState is created throws,
        // proxyState is already set, so later calls return early without repeating them.
        this.columnInfo = (io.realm.PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo) context.c();
        this.proxyState = new ProxyState<PatientSaveBaseInfoBean>(this);
        proxyState.f(context.ʻ());
        proxyState.u(context.ʼ());
        proxyState.f(context.u());
        proxyState.f(context.k());
    }

    public PatientSaveBaseInfoBeanRealmProxy() {
        proxyState.ʿ();
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$accessToken() {
        // Every getter calls ᵢ() on the realm from proxyState.c() before reading the row, and
        // reads through the resolved index for its field.
        proxyState.c().ᵢ();
        return (java.lang.String) proxyState.k().getString(columnInfo.accessTokenIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$tokenType() {
        proxyState.c().ᵢ();
        return (java.lang.String) proxyState.k().getString(columnInfo.tokenTypeIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$refreshToken() {
        proxyState.c().ᵢ();
        return (java.lang.String) proxyState.k().getString(columnInfo.refreshTokenIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$expiresIn() {
        proxyState.c().ᵢ();
        // expiresIn is the only integer field kept as long, so it is read back without narrowing.
        return (long) proxyState.k().getLong(columnInfo.expiresInIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$uid() {
        proxyState.c().ᵢ();
        return (java.lang.String) proxyState.k().getString(columnInfo.uidIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$patientCode() {
        proxyState.c().ᵢ();
        return (java.lang.String) proxyState.k().getString(columnInfo.patientCodeIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.c().ᵢ();
        return (java.lang.String) proxyState.k().getString(columnInfo.nameIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$nickname() {
        proxyState.c().ᵢ();
        return (java.lang.String) proxyState.k().getString(columnInfo.nicknameIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$sex() {
        proxyState.c().ᵢ();
        // The column is read as long and cast to int, which keeps the low 32 bits. Values written
        // through realmSet$sex always fit. A long stored by other means, such as 4294967297, would
        // read back as 1.
        return (int) proxyState.k().getLong(columnInfo.sexIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$imageUrl() {
        proxyState.c().ᵢ();
        return (java.lang.String) proxyState.k().getString(columnInfo.imageUrlIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$mobile() {
        proxyState.c().ᵢ();
        return (java.lang.String) proxyState.k().getString(columnInfo.mobileIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$authStatus() {
        proxyState.c().ᵢ();
        return (int) proxyState.k().getLong(columnInfo.authStatusIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$certificateType() {
        proxyState.c().ᵢ();
        return (int) proxyState.k().getLong(columnInfo.certificateTypeIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$hospitalName() {
        proxyState.c().ᵢ();
        return (java.lang.String) proxyState.k().getString(columnInfo.hospitalNameIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$deptCode() {
        proxyState.c().ᵢ();
        return (java.lang.String) proxyState.k().getString(columnInfo.deptCodeIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$deptName() {
        proxyState.c().ᵢ();
        return (java.lang.String) proxyState.k().getString(columnInfo.deptNameIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$levelCode() {
        proxyState.c().ᵢ();
        return (java.lang.String) proxyState.k().getString(columnInfo.levelCodeIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$levelName() {
        proxyState.c().ᵢ();
        return (java.lang.String) proxyState.k().getString(columnInfo.levelNameIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$titleAuthStatus() {
        proxyState.c().ᵢ();
        return (int) proxyState.k().getLong(columnInfo.titleAuthStatusIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$physicianAuthStatus() {
        proxyState.c().ᵢ();
        return (int) proxyState.k().getLong(columnInfo.physicianAuthStatusIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$profileAuthStatus() {
        proxyState.c().ᵢ();
        return (int) proxyState.k().getLong(columnInfo.profileAuthStatusIndex);
    }

    @Override
    public void realmSet$accessToken(String value) {
        // Every setter takes one of two routes. When proxyState.ʼ() holds, the value is written
        // through the row's table with the row index and a trailing true flag, and only if
        // proxyState.f() is true. Otherwise ᵢ() is called on the realm first and the row is
        // written directly.
        if (proxyState.ʼ()) {
            // Returning here drops the assignment silently; the caller gets no sign that nothing
            // was stored.
            if (!proxyState.f()) {
                return;
            }
            final k_2 row = proxyState.k();
            // A null value goes to a separate null write instead of being passed as a String.
            // validateTable requires every String column to pass ˋ, which these null writes rely
            // on.
            if (value == null) {
                row.getTable().f(columnInfo.accessTokenIndex, row.getIndex(), true);
            } else {
                row.getTable().f(columnInfo.accessTokenIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().ᵢ();
            if (value == null) {
                proxyState.k().setNull(columnInfo.accessTokenIndex);
            } else {
                proxyState.k().setString(columnInfo.accessTokenIndex, value);
            }
        }
    }

    @Override
    public void realmSet$tokenType(String value) {
        if (proxyState.ʼ()) {
            if (!proxyState.f()) {
                return;
            }
            final k_2 row = proxyState.k();
            if (value == null) {
                row.getTable().f(columnInfo.tokenTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().f(columnInfo.tokenTypeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().ᵢ();
            if (value == null) {
                proxyState.k().setNull(columnInfo.tokenTypeIndex);
            } else {
                proxyState.k().setString(columnInfo.tokenTypeIndex, value);
            }
        }
    }

    @Override
    public void realmSet$refreshToken(String value) {
        if (proxyState.ʼ()) {
            if (!proxyState.f()) {
                return;
            }
            final k_2 row = proxyState.k();
            if (value == null) {
                row.getTable().f(columnInfo.refreshTokenIndex, row.getIndex(), true);
            } else {
                row.getTable().f(columnInfo.refreshTokenIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().ᵢ();
            if (value == null) {
                proxyState.k().setNull(columnInfo.refreshTokenIndex);
            } else {
                proxyState.k().setString(columnInfo.refreshTokenIndex, value);
            }
        }
    }

    @Override
    public void realmSet$expiresIn(long value) {
        if (proxyState.ʼ()) {
            if (!proxyState.f()) {
                return;
            }
            final k_2 row = proxyState.k();
            // Primitive fields have no null branch, because a long or int value cannot be null.
            row.getTable().u(columnInfo.expiresInIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().ᵢ();
            proxyState.k().setLong(columnInfo.expiresInIndex, value);
        }
    }

    @Override
    public void realmSet$uid(String value) {
        if (proxyState.ʼ()) {
            if (!proxyState.f()) {
                return;
            }
            final k_2 row = proxyState.k();
            if (value == null) {
                row.getTable().f(columnInfo.uidIndex, row.getIndex(), true);
            } else {
                row.getTable().f(columnInfo.uidIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().ᵢ();
            if (value == null) {
                proxyState.k().setNull(columnInfo.uidIndex);
            } else {
                proxyState.k().setString(columnInfo.uidIndex, value);
            }
        }
    }

    @Override
    public void realmSet$patientCode(String value) {
        if (proxyState.ʼ()) {
            if (!proxyState.f()) {
                return;
            }
            final k_2 row = proxyState.k();
            if (value == null) {
                row.getTable().f(columnInfo.patientCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().f(columnInfo.patientCodeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().ᵢ();
            if (value == null) {
                proxyState.k().setNull(columnInfo.patientCodeIndex);
            } else {
                proxyState.k().setString(columnInfo.patientCodeIndex, value);
            }
        }
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.ʼ()) {
            if (!proxyState.f()) {
                return;
            }
            final k_2 row = proxyState.k();
            if (value == null) {
                row.getTable().f(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().f(columnInfo.nameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().ᵢ();
            if (value == null) {
                proxyState.k().setNull(columnInfo.nameIndex);
            } else {
                proxyState.k().setString(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$nickname(String value) {
        if (proxyState.ʼ()) {
            if (!proxyState.f()) {
                return;
            }
            final k_2 row = proxyState.k();
            if (value == null) {
                row.getTable().f(columnInfo.nicknameIndex, row.getIndex(), true);
            } else {
                row.getTable().f(columnInfo.nicknameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().ᵢ();
            if (value == null) {
                proxyState.k().setNull(columnInfo.nicknameIndex);
            } else {
                proxyState.k().setString(columnInfo.nicknameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$sex(int value) {
        if (proxyState.ʼ()) {
            if (!proxyState.f()) {
                return;
            }
            final k_2 row = proxyState.k();
            // The int is widened to long for storage, so every int value fits and no range check
            // is needed on the way in.
            row.getTable().u(columnInfo.sexIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().ᵢ();
            proxyState.k().setLong(columnInfo.sexIndex, value);
        }
    }

    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.ʼ()) {
            if (!proxyState.f()) {
                return;
            }
            final k_2 row = proxyState.k();
            if (value == null) {
                row.getTable().f(columnInfo.imageUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().f(columnInfo.imageUrlIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().ᵢ();
            if (value == null) {
                proxyState.k().setNull(columnInfo.imageUrlIndex);
            } else {
                proxyState.k().setString(columnInfo.imageUrlIndex, value);
            }
        }
    }

    @Override
    public void realmSet$mobile(String value) {
        if (proxyState.ʼ()) {
            if (!proxyState.f()) {
                return;
            }
            final k_2 row = proxyState.k();
            if (value == null) {
                row.getTable().f(columnInfo.mobileIndex, row.getIndex(), true);
            } else {
                row.getTable().f(columnInfo.mobileIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().ᵢ();
            if (value == null) {
                proxyState.k().setNull(columnInfo.mobileIndex);
            } else {
                proxyState.k().setString(columnInfo.mobileIndex, value);
            }
        }
    }

    @Override
    public void realmSet$authStatus(int value) {
        if (proxyState.ʼ()) {
            if (!proxyState.f()) {
                return;
            }
            final k_2 row = proxyState.k();
            row.getTable().u(columnInfo.authStatusIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().ᵢ();
            proxyState.k().setLong(columnInfo.authStatusIndex, value);
        }
    }

    @Override
    public void realmSet$certificateType(int value) {
        if (proxyState.ʼ()) {
            if (!proxyState.f()) {
                return;
            }
            final k_2 row = proxyState.k();
            row.getTable().u(columnInfo.certificateTypeIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().ᵢ();
            proxyState.k().setLong(columnInfo.certificateTypeIndex, value);
        }
    }

    @Override
    public void realmSet$hospitalName(String value) {
        if (proxyState.ʼ()) {
            if (!proxyState.f()) {
                return;
            }
            final k_2 row = proxyState.k();
            if (value == null) {
                row.getTable().f(columnInfo.hospitalNameIndex, row.getIndex(), true);
            } else {
                row.getTable().f(columnInfo.hospitalNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().ᵢ();
            if (value == null) {
                proxyState.k().setNull(columnInfo.hospitalNameIndex);
            } else {
                proxyState.k().setString(columnInfo.hospitalNameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$deptCode(String value) {
        if (proxyState.ʼ()) {
            if (!proxyState.f()) {
                return;
            }
            final k_2 row = proxyState.k();
            if (value == null) {
                row.getTable().f(columnInfo.deptCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().f(columnInfo.deptCodeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().ᵢ();
            if (value == null) {
                proxyState.k().setNull(columnInfo.deptCodeIndex);
            } else {
                proxyState.k().setString(columnInfo.deptCodeIndex, value);
            }
        }
    }

    @Override
    public void realmSet$deptName(String value) {
        if (proxyState.ʼ()) {
            if (!proxyState.f()) {
                return;
            }
            final k_2 row = proxyState.k();
            if (value == null) {
                row.getTable().f(columnInfo.deptNameIndex, row.getIndex(), true);
            } else {
                row.getTable().f(columnInfo.deptNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().ᵢ();
            if (value == null) {
                proxyState.k().setNull(columnInfo.deptNameIndex);
            } else {
                proxyState.k().setString(columnInfo.deptNameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$levelCode(String value) {
        if (proxyState.ʼ()) {
            if (!proxyState.f()) {
                return;
            }
            final k_2 row = proxyState.k();
            if (value == null) {
                row.getTable().f(columnInfo.levelCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().f(columnInfo.levelCodeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().ᵢ();
            if (value == null) {
                proxyState.k().setNull(columnInfo.levelCodeIndex);
            } else {
                proxyState.k().setString(columnInfo.levelCodeIndex, value);
            }
        }
    }

    @Override
    public void realmSet$levelName(String value) {
        if (proxyState.ʼ()) {
            if (!proxyState.f()) {
                return;
            }
            final k_2 row = proxyState.k();
            if (value == null) {
                row.getTable().f(columnInfo.levelNameIndex, row.getIndex(), true);
            } else {
                row.getTable().f(columnInfo.levelNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().ᵢ();
            if (value == null) {
                proxyState.k().setNull(columnInfo.levelNameIndex);
            } else {
                proxyState.k().setString(columnInfo.levelNameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$titleAuthStatus(int value) {
        if (proxyState.ʼ()) {
            if (!proxyState.f()) {
                return;
            }
            final k_2 row = proxyState.k();
            row.getTable().u(columnInfo.titleAuthStatusIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().ᵢ();
            proxyState.k().setLong(columnInfo.titleAuthStatusIndex, value);
        }
    }

    @Override
    public void realmSet$physicianAuthStatus(int value) {
        if (proxyState.ʼ()) {
            if (!proxyState.f()) {
                return;
            }
            final k_2 row = proxyState.k();
            row.getTable().u(columnInfo.physicianAuthStatusIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().ᵢ();
            proxyState.k().setLong(columnInfo.physicianAuthStatusIndex, value);
        }
    }

    @Override
    public void realmSet$profileAuthStatus(int value) {
        if (proxyState.ʼ()) {
            if (!proxyState.f()) {
                return;
            }
            final k_2 row = proxyState.k();
            row.getTable().u(columnInfo.profileAuthStatusIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().ᵢ();
            proxyState.k().setLong(columnInfo.profileAuthStatusIndex, value);
        }
    }

    /**
     * Returns the proxyState instance itself; it is null until u() has run.
     */
    @Override
    public ProxyState<?> f() {
        return proxyState;
    }

    /**
     * Builds an unmanaged PatientSaveBaseInfoBean that holds the current field values. cache maps
     * each source to its copy and to the depth at which that copy was made, so a source reached
     * more than once yields one copy. Returns null for a null source or when currentDepth is
     * greater than maxDepth. For example, with maxDepth 0 only a call at depth 0 produces
     * anything.
     */
    public static PatientSaveBaseInfoBean createDetachedCopy(PatientSaveBaseInfoBean realmObject, int currentDepth, int maxDepth, Map<Q, j_2.a_2<Q>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final j_2.a_2<Q> cached = cache.get(realmObject);
        final PatientSaveBaseInfoBean unmanagedObject;
        if (cached != null) {
            // A copy already made at this depth or a shallower one is returned unchanged, with no
            // refill. For example, a copy recorded at depth 1 is reused as is when the source is
            // reached again at depth 2 or at depth 1.
            if (currentDepth >= cached.f) {
                return (PatientSaveBaseInfoBean) cached.u;
            }
            // Here the source is reached at a shallower depth than the one recorded, for example 1
            // after 3. The same copy object is refilled below and its recorded depth drops to 1,
            // so later visits compare against the smaller number.
            unmanagedObject = (PatientSaveBaseInfoBean) cached.u;
            cached.f = currentDepth;
        } else {
            unmanagedObject = new PatientSaveBaseInfoBean();
            // The entry is stored before the fields are filled, so any path that leads back to
            // this source during the copy finds this object and does not make a second one.
            cache.put(realmObject, new j_2.a_2<Q>(currentDepth, unmanagedObject));
        }
        // All 21 fields are copied by value. The class has no link fields, so nothing here
        // recurses, and currentDepth matters only for the cache rule above.
        unmanagedObject.realmSet$accessToken(realmObject.realmGet$accessToken());
        unmanagedObject.realmSet$tokenType(realmObject.realmGet$tokenType());
        unmanagedObject.realmSet$refreshToken(realmObject.realmGet$refreshToken());
        unmanagedObject.realmSet$expiresIn(realmObject.realmGet$expiresIn());
        unmanagedObject.realmSet$uid(realmObject.realmGet$uid());
        unmanagedObject.realmSet$patientCode(realmObject.realmGet$patientCode());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$nickname(realmObject.realmGet$nickname());
        unmanagedObject.realmSet$sex(realmObject.realmGet$sex());
        unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        unmanagedObject.realmSet$mobile(realmObject.realmGet$mobile());
        unmanagedObject.realmSet$authStatus(realmObject.realmGet$authStatus());
        unmanagedObject.realmSet$certificateType(realmObject.realmGet$certificateType());
        unmanagedObject.realmSet$hospitalName(realmObject.realmGet$hospitalName());
        unmanagedObject.realmSet$deptCode(realmObject.realmGet$deptCode());
        unmanagedObject.realmSet$deptName(realmObject.realmGet$deptName());
        unmanagedObject.realmSet$levelCode(realmObject.realmGet$levelCode());
        unmanagedObject.realmSet$levelName(realmObject.realmGet$levelName());
        unmanagedObject.realmSet$titleAuthStatus(realmObject.realmGet$titleAuthStatus());
        unmanagedObject.realmSet$physicianAuthStatus(realmObject.realmGet$physicianAuthStatus());
        unmanagedObject.realmSet$profileAuthStatus(realmObject.realmGet$profileAuthStatus());
        return unmanagedObject;
    }

    /**
     * Parses one JSON object into a new unmanaged bean. The bean is passed to realm.u only after
     * endObject, so if parsing throws partway, realm.u is never reached.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PatientSaveBaseInfoBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final PatientSaveBaseInfoBean obj = new PatientSaveBaseInfoBean();
        reader.beginObject();
        // Keys may come in any order. A key given twice is set twice, and the later value wins. A
        // key that never appears leaves that field as the new bean had it.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("accessToken")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$accessToken(null);
                } else {
                    // JsonReader.nextString also accepts a numeric token and returns its text, so
                    // "accessToken": 42 is stored as "42". A boolean, array or object value throws
                    // IllegalStateException.
                    obj.realmSet$accessToken((String) reader.nextString());
                }
            } else if (name.equals("tokenType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$tokenType(null);
                } else {
                    obj.realmSet$tokenType((String) reader.nextString());
                }
            } else if (name.equals("refreshToken")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$refreshToken(null);
                } else {
                    obj.realmSet$refreshToken((String) reader.nextString());
                }
            } else if (name.equals("expiresIn")) {
                // The null is consumed with skipValue before the throw, so the reader sits after
                // the value. endObject is never reached, and the enclosing object stays open in
                // the reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expiresIn' to null.");
                } else {
                    // nextLong throws NumberFormatException for a value it cannot represent
                    // exactly as a long, such as 1.5.
                    obj.realmSet$expiresIn((long) reader.nextLong());
                }
            } else if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$uid(null);
                } else {
                    obj.realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("patientCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$patientCode(null);
                } else {
                    obj.realmSet$patientCode((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("nickname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$nickname(null);
                } else {
                    obj.realmSet$nickname((String) reader.nextString());
                }
            } else if (name.equals("sex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sex' to null.");
                } else {
                    // nextInt takes a number, or a numeric string, that is exactly an int. Values
                    // such as 3000000000 or 1.5 throw NumberFormatException.
                    obj.realmSet$sex((int) reader.nextInt());
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imageUrl(null);
                } else {
                    obj.realmSet$imageUrl((String) reader.nextString());
                }
            } else if (name.equals("mobile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mobile(null);
                } else {
                    obj.realmSet$mobile((String) reader.nextString());
                }
            } else if (name.equals("authStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'authStatus' to null.");
                } else {
                    obj.realmSet$authStatus((int) reader.nextInt());
                }
            } else if (name.equals("certificateType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'certificateType' to null.");
                } else {
                    obj.realmSet$certificateType((int) reader.nextInt());
                }
            } else if (name.equals("hospitalName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$hospitalName(null);
                } else {
                    obj.realmSet$hospitalName((String) reader.nextString());
                }
            } else if (name.equals("deptCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deptCode(null);
                } else {
                    obj.realmSet$deptCode((String) reader.nextString());
                }
            } else if (name.equals("deptName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deptName(null);
                } else {
                    obj.realmSet$deptName((String) reader.nextString());
                }
            } else if (name.equals("levelCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$levelCode(null);
                } else {
                    obj.realmSet$levelCode((String) reader.nextString());
                }
            } else if (name.equals("levelName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$levelName(null);
                } else {
                    obj.realmSet$levelName((String) reader.nextString());
                }
            } else if (name.equals("titleAuthStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'titleAuthStatus' to null.");
                } else {
                    obj.realmSet$titleAuthStatus((int) reader.nextInt());
                }
            } else if (name.equals("physicianAuthStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'physicianAuthStatus' to null.");
                } else {
                    obj.realmSet$physicianAuthStatus((int) reader.nextInt());
                }
            } else if (name.equals("profileAuthStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'profileAuthStatus' to null.");
                } else {
                    obj.realmSet$profileAuthStatus((int) reader.nextInt());
                }
            } else {
                // Keys not listed above are skipped, nested values included, so extra fields in
                // the input do not fail the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The fields gathered so far reach the realm only here.
        return realm.u(obj);
    }

    /**
     * Inserts every object the iterator yields, using one table, one native table pointer and one
     * column info for the whole loop. cache is checked for each object, so an object that appears
     * twice in the list, or was already inserted with the same cache, gets no second row.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends Q> objectList, Map<Q, Long> cache) {
        Table table = realm.c(PatientSaveBaseInfoBean.class);
        final long tableNativePtr = table.getNativePtr();
        io.realm.PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo columnInfo = (io.realm.PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo) realm.ˋ.f(PatientSaveBaseInfoBean.class);
        PatientSaveBaseInfoBean object = null;
        while (objectList.hasNext()) {
            object = (PatientSaveBaseInfoBean) objectList.next();
            if (!cache.containsKey(object)) {
                // An object already in a realm with equal ᴵᴵ() adds its existing row index to
                // cache and gets no new row.
                if (object instanceof j_2 && ((j_2) object).f().c() != null && ((j_2) object).f().c().ᴵᴵ().equals(realm.ᴵᴵ())) {
                    cache.put(object, ((j_2) object).f().k().getIndex());
                    continue;
                }
                // Each remaining object gets a new row. Its index goes into cache before any field
                // is written, so the entry stays even if a later write throws.
                long rowIndex = OsObject.u(realm.ˊ, table);
                cache.put(object, rowIndex);
                String realmGet$accessToken = ((A) object).realmGet$accessToken();
                if (realmGet$accessToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$accessToken, false);
                } else {
                    // Null Strings are written as explicit nulls here, unlike in insertList, which
                    // leaves them unwritten.
                    Table.nativeSetNull(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, false);
                }
                String realmGet$tokenType = ((A) object).realmGet$tokenType();
                if (realmGet$tokenType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, realmGet$tokenType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, false);
                }
                String realmGet$refreshToken = ((A) object).realmGet$refreshToken();
                if (realmGet$refreshToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, realmGet$refreshToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.expiresInIndex, rowIndex, ((A) object).realmGet$expiresIn(), false);
                String realmGet$uid = ((A) object).realmGet$uid();
                if (realmGet$uid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uidIndex, rowIndex, realmGet$uid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uidIndex, rowIndex, false);
                }
                String realmGet$patientCode = ((A) object).realmGet$patientCode();
                if (realmGet$patientCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.patientCodeIndex, rowIndex, realmGet$patientCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.patientCodeIndex, rowIndex, false);
                }
                String realmGet$name = ((A) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$nickname = ((A) object).realmGet$nickname();
                if (realmGet$nickname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sexIndex, rowIndex, ((A) object).realmGet$sex(), false);
                String realmGet$imageUrl = ((A) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
                }
                String realmGet$mobile = ((A) object).realmGet$mobile();
                if (realmGet$mobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobileIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.authStatusIndex, rowIndex, ((A) object).realmGet$authStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.certificateTypeIndex, rowIndex, ((A) object).realmGet$certificateType(), false);
                String realmGet$hospitalName = ((A) object).realmGet$hospitalName();
                if (realmGet$hospitalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hospitalNameIndex, rowIndex, realmGet$hospitalName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hospitalNameIndex, rowIndex, false);
                }
                String realmGet$deptCode = ((A) object).realmGet$deptCode();
                if (realmGet$deptCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deptCodeIndex, rowIndex, realmGet$deptCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deptCodeIndex, rowIndex, false);
                }
                String realmGet$deptName = ((A) object).realmGet$deptName();
                if (realmGet$deptName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deptNameIndex, rowIndex, realmGet$deptName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deptNameIndex, rowIndex, false);
                }
                String realmGet$levelCode = ((A) object).realmGet$levelCode();
                if (realmGet$levelCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.levelCodeIndex, rowIndex, realmGet$levelCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.levelCodeIndex, rowIndex, false);
                }
                String realmGet$levelName = ((A) object).realmGet$levelName();
                if (realmGet$levelName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.levelNameIndex, rowIndex, realmGet$levelName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.levelNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.titleAuthStatusIndex, rowIndex, ((A) object).realmGet$titleAuthStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.physicianAuthStatusIndex, rowIndex, ((A) object).realmGet$physicianAuthStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.profileAuthStatusIndex, rowIndex, ((A) object).realmGet$profileAuthStatus(), false);
            }
        }
    }

    /**
     * Same loop as insertOrUpdateList, except that null String fields are skipped rather than
     * written as null.
     */
    public static void insertList(Realm realm, Iterator<? extends Q> objectList, Map<Q, Long> cache) {
        Table table = realm.c(PatientSaveBaseInfoBean.class);
        final long tableNativePtr = table.getNativePtr();
        final PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo columnInfo = (PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo) realm.ˋ.f(PatientSaveBaseInfoBean.class);
        PatientSaveBaseInfoBean object = null;
        while (objectList.hasNext()) {
            object = (PatientSaveBaseInfoBean) objectList.next();
            if (!cache.containsKey(object)) {
                if (object instanceof j_2 && ((j_2) object).f().c() != null && ((j_2) object).f().c().ᴵᴵ().equals(realm.ᴵᴵ())) {
                    cache.put(object, ((j_2) object).f().k().getIndex());
                    continue;
                }
                long rowIndex = OsObject.u(realm.ˊ, table);
                cache.put(object, rowIndex);
                String realmGet$accessToken = ((A) object).realmGet$accessToken();
                // There is no else branch: a null leaves the column as the new row had it.
                if (realmGet$accessToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$accessToken, false);
                }
                String realmGet$tokenType = ((A) object).realmGet$tokenType();
                if (realmGet$tokenType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, realmGet$tokenType, false);
                }
                String realmGet$refreshToken = ((A) object).realmGet$refreshToken();
                if (realmGet$refreshToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, realmGet$refreshToken, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.expiresInIndex, rowIndex, ((A) object).realmGet$expiresIn(), false);
                String realmGet$uid = ((A) object).realmGet$uid();
                if (realmGet$uid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uidIndex, rowIndex, realmGet$uid, false);
                }
                String realmGet$patientCode = ((A) object).realmGet$patientCode();
                if (realmGet$patientCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.patientCodeIndex, rowIndex, realmGet$patientCode, false);
                }
                String realmGet$name = ((A) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$nickname = ((A) object).realmGet$nickname();
                if (realmGet$nickname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sexIndex, rowIndex, ((A) object).realmGet$sex(), false);
                String realmGet$imageUrl = ((A) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
                }
                String realmGet$mobile = ((A) object).realmGet$mobile();
                if (realmGet$mobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.authStatusIndex, rowIndex, ((A) object).realmGet$authStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.certificateTypeIndex, rowIndex, ((A) object).realmGet$certificateType(), false);
                String realmGet$hospitalName = ((A) object).realmGet$hospitalName();
                if (realmGet$hospitalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hospitalNameIndex, rowIndex, realmGet$hospitalName, false);
                }
                String realmGet$deptCode = ((A) object).realmGet$deptCode();
                if (realmGet$deptCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deptCodeIndex, rowIndex, realmGet$deptCode, false);
                }
                String realmGet$deptName = ((A) object).realmGet$deptName();
                if (realmGet$deptName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deptNameIndex, rowIndex, realmGet$deptName, false);
                }
                String realmGet$levelCode = ((A) object).realmGet$levelCode();
                if (realmGet$levelCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.levelCodeIndex, rowIndex, realmGet$levelCode, false);
                }
                String realmGet$levelName = ((A) object).realmGet$levelName();
                if (realmGet$levelName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.levelNameIndex, rowIndex, realmGet$levelName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.titleAuthStatusIndex, rowIndex, ((A) object).realmGet$titleAuthStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.physicianAuthStatusIndex, rowIndex, ((A) object).realmGet$physicianAuthStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.profileAuthStatusIndex, rowIndex, ((A) object).realmGet$profileAuthStatus(), false);
            }
        }
    }

    /**
     * obj comes from realm.f before any key is read, and each key present in json is then written
     * straight into it. An absent key is not written at all. A key present with JSON null clears a
     * String field and throws IllegalArgumentException for any long or int field. If a throw
     * happens partway, obj keeps the fields written before it.
     */
    public static PatientSaveBaseInfoBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final PatientSaveBaseInfoBean obj = realm.f(PatientSaveBaseInfoBean.class, true, Collections.<String> emptyList());
        if (json.has("accessToken")) {
            if (json.isNull("accessToken")) {
                obj.realmSet$accessToken(null);
            } else {
                // JSONObject.getString also returns non-string values as text, so a number in the
                // input is stored as its decimal text.
                obj.realmSet$accessToken((String) json.getString("accessToken"));
            }
        }
        if (json.has("tokenType")) {
            if (json.isNull("tokenType")) {
                obj.realmSet$tokenType(null);
            } else {
                obj.realmSet$tokenType((String) json.getString("tokenType"));
            }
        }
        if (json.has("refreshToken")) {
            if (json.isNull("refreshToken")) {
                obj.realmSet$refreshToken(null);
            } else {
                obj.realmSet$refreshToken((String) json.getString("refreshToken"));
            }
        }
        if (json.has("expiresIn")) {
            if (json.isNull("expiresIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expiresIn' to null.");
            } else {
                // getLong and getInt accept numbers and numeric strings. A non-numeric value
                // throws JSONException.
                obj.realmSet$expiresIn((long) json.getLong("expiresIn"));
            }
        }
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                obj.realmSet$uid(null);
            } else {
                obj.realmSet$uid((String) json.getString("uid"));
            }
        }
        if (json.has("patientCode")) {
            if (json.isNull("patientCode")) {
                obj.realmSet$patientCode(null);
            } else {
                obj.realmSet$patientCode((String) json.getString("patientCode"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("nickname")) {
            if (json.isNull("nickname")) {
                obj.realmSet$nickname(null);
            } else {
                obj.realmSet$nickname((String) json.getString("nickname"));
            }
        }
        if (json.has("sex")) {
            if (json.isNull("sex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sex' to null.");
            } else {
                obj.realmSet$sex((int) json.getInt("sex"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                obj.realmSet$imageUrl(null);
            } else {
                obj.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        if (json.has("mobile")) {
            if (json.isNull("mobile")) {
                obj.realmSet$mobile(null);
            } else {
                obj.realmSet$mobile((String) json.getString("mobile"));
            }
        }
        if (json.has("authStatus")) {
            if (json.isNull("authStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'authStatus' to null.");
            } else {
                obj.realmSet$authStatus((int) json.getInt("authStatus"));
            }
        }
        if (json.has("certificateType")) {
            if (json.isNull("certificateType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'certificateType' to null.");
            } else {
                obj.realmSet$certificateType((int) json.getInt("certificateType"));
            }
        }
        if (json.has("hospitalName")) {
            if (json.isNull("hospitalName")) {
                obj.realmSet$hospitalName(null);
            } else {
                obj.realmSet$hospitalName((String) json.getString("hospitalName"));
            }
        }
        if (json.has("deptCode")) {
            if (json.isNull("deptCode")) {
                obj.realmSet$deptCode(null);
            } else {
                obj.realmSet$deptCode((String) json.getString("deptCode"));
            }
        }
        if (json.has("deptName")) {
            if (json.isNull("deptName")) {
                obj.realmSet$deptName(null);
            } else {
                obj.realmSet$deptName((String) json.getString("deptName"));
            }
        }
        if (json.has("levelCode")) {
            if (json.isNull("levelCode")) {
                obj.realmSet$levelCode(null);
            } else {
                obj.realmSet$levelCode((String) json.getString("levelCode"));
            }
        }
        if (json.has("levelName")) {
            if (json.isNull("levelName")) {
                obj.realmSet$levelName(null);
            } else {
                obj.realmSet$levelName((String) json.getString("levelName"));
            }
        }
        if (json.has("titleAuthStatus")) {
            if (json.isNull("titleAuthStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'titleAuthStatus' to null.");
            } else {
                obj.realmSet$titleAuthStatus((int) json.getInt("titleAuthStatus"));
            }
        }
        if (json.has("physicianAuthStatus")) {
            if (json.isNull("physicianAuthStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'physicianAuthStatus' to null.");
            } else {
                obj.realmSet$physicianAuthStatus((int) json.getInt("physicianAuthStatus"));
            }
        }
        if (json.has("profileAuthStatus")) {
            if (json.isNull("profileAuthStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'profileAuthStatus' to null.");
            } else {
                obj.realmSet$profileAuthStatus((int) json.getInt("profileAuthStatus"));
            }
        }
        return obj;
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * validateTable looks for exactly this prefixed string, while the schema calls use the bare
     * class name.
     */
    public static String getTableName() {
        return "class_PatientSaveBaseInfoBean";
    }

    /**
     * Adds the class and its 21 fields only when the schema does not already have it. An existing
     * entry is returned as is, without comparing its fields to the list below.
     */
    public static T createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.f("PatientSaveBaseInfoBean")) {
            T realmObjectSchema = realmSchema.u("PatientSaveBaseInfoBean");
            realmObjectSchema.f("accessToken", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.f("tokenType", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.f("refreshToken", RealmFieldType.STRING, false, false, false);
            // In each call, the last flag is true for exactly the long and int fields and false
            // for every String field, matching the nullability rules validateTable enforces.
            realmObjectSchema.f("expiresIn", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.f("uid", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.f("patientCode", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.f("name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.f("nickname", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.f("sex", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.f("imageUrl", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.f("mobile", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.f("authStatus", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.f("certificateType", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.f("hospitalName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.f("deptCode", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.f("deptName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.f("levelCode", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.f("levelName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.f("titleAuthStatus", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.f("physicianAuthStatus", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.f("profileAuthStatus", RealmFieldType.INTEGER, false, false, true);
            return realmObjectSchema;
        }
        // The entry returned here may differ from the fields listed above, because nothing on this
        // path compares them.
        return realmSchema.c("PatientSaveBaseInfoBean");
    }

    /**
     * Checks the table in the file against this class and returns the resolved column indices. Any
     * mismatch throws RealmMigrationNeededException with a message that names the field. The first
     * failing check wins, so only one problem is reported per call. The checks run in this order:
     * the table exists, the column count, the primary-key test, then presence, type and
     * nullability for each field.
     */
    public static io.realm.PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_PatientSaveBaseInfoBean")) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "The 'PatientSaveBaseInfoBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.u("class_PatientSaveBaseInfoBean");
        // The count includes every column in the file, including any not listed in fieldNames.
        final long columnCount = table.ʻ();
        // Column count rules. Fewer than 21 always throws. More than 21 only logs when
        // allowExtraColumns is true and throws otherwise. For example, 22 columns pass with
        // allowExtraColumns set, while 20 columns never pass. Extra columns are not examined after
        // this point.
        if (columnCount != 21) {
            if (columnCount < 21) {
                throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field count is less than expected - expected 21 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.f("Field count is more than expected - expected 21 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field count is more than expected - expected 21 but was " + columnCount);
            }
        }
        // Maps every column name in the file to its type. The checks below use it to test presence
        // and type by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.ʾ(i), table.ʿ(i));
        }
        // Indices are resolved from the same table before the per-field checks, because the
        // nullability checks below need them.
        io.realm.PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo columnInfo = new io.realm.PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo(sharedRealm, table);

        // A table for which ˆ() holds is rejected. The message names the column at index ʽ().
        if (table.ˆ()) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Primary Key defined for field " + table.ʾ(table.ʽ()) + " was removed.");
        }
        if (!columnTypes.containsKey("accessToken")) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'accessToken' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Type rule: the String fields must be STRING. The long and int fields must both be
        // INTEGER.
        if (columnTypes.get("accessToken") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'String' for field 'accessToken' in existing Realm file.");
        }
        // A String field passes only when ˋ holds for its column, and the long and int fields pass
        // only when it does not. This matches the setters: String setters have a null branch, and
        // the primitive setters have none.
        if (!table.ˋ(columnInfo.accessTokenIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'accessToken' is required. Either set @Required to field 'accessToken' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("tokenType")) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'tokenType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tokenType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'String' for field 'tokenType' in existing Realm file.");
        }
        if (!table.ˋ(columnInfo.tokenTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'tokenType' is required. Either set @Required to field 'tokenType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("refreshToken")) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'refreshToken' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("refreshToken") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'String' for field 'refreshToken' in existing Realm file.");
        }
        if (!table.ˋ(columnInfo.refreshTokenIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'refreshToken' is required. Either set @Required to field 'refreshToken' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("expiresIn")) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'expiresIn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("expiresIn") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'long' for field 'expiresIn' in existing Realm file.");
        }
        // This is the reverse of the String test: a primitive column passes only when ˋ is false.
        if (table.ˋ(columnInfo.expiresInIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'expiresIn' does support null values in the existing Realm file. Use corresponding boxed type for field 'expiresIn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'uid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'String' for field 'uid' in existing Realm file.");
        }
        if (!table.ˋ(columnInfo.uidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'uid' is required. Either set @Required to field 'uid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("patientCode")) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'patientCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("patientCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'String' for field 'patientCode' in existing Realm file.");
        }
        if (!table.ˋ(columnInfo.patientCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'patientCode' is required. Either set @Required to field 'patientCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.ˋ(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("nickname")) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'nickname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nickname") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'String' for field 'nickname' in existing Realm file.");
        }
        if (!table.ˋ(columnInfo.nicknameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'nickname' is required. Either set @Required to field 'nickname' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sex")) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'sex' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sex") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'int' for field 'sex' in existing Realm file.");
        }
        if (table.ˋ(columnInfo.sexIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'sex' does support null values in the existing Realm file. Use corresponding boxed type for field 'sex' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("imageUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'imageUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imageUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'String' for field 'imageUrl' in existing Realm file.");
        }
        if (!table.ˋ(columnInfo.imageUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'imageUrl' is required. Either set @Required to field 'imageUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mobile")) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'mobile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mobile") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'String' for field 'mobile' in existing Realm file.");
        }
        if (!table.ˋ(columnInfo.mobileIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'mobile' is required. Either set @Required to field 'mobile' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("authStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'authStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("authStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'int' for field 'authStatus' in existing Realm file.");
        }
        if (table.ˋ(columnInfo.authStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'authStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'authStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("certificateType")) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'certificateType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("certificateType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'int' for field 'certificateType' in existing Realm file.");
        }
        if (table.ˋ(columnInfo.certificateTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'certificateType' does support null values in the existing Realm file. Use corresponding boxed type for field 'certificateType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hospitalName")) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'hospitalName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hospitalName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'String' for field 'hospitalName' in existing Realm file.");
        }
        if (!table.ˋ(columnInfo.hospitalNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'hospitalName' is required. Either set @Required to field 'hospitalName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("deptCode")) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'deptCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deptCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'String' for field 'deptCode' in existing Realm file.");
        }
        if (!table.ˋ(columnInfo.deptCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'deptCode' is required. Either set @Required to field 'deptCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("deptName")) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'deptName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deptName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'String' for field 'deptName' in existing Realm file.");
        }
        if (!table.ˋ(columnInfo.deptNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'deptName' is required. Either set @Required to field 'deptName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("levelCode")) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'levelCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("levelCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'String' for field 'levelCode' in existing Realm file.");
        }
        if (!table.ˋ(columnInfo.levelCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'levelCode' is required. Either set @Required to field 'levelCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("levelName")) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'levelName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("levelName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'String' for field 'levelName' in existing Realm file.");
        }
        if (!table.ˋ(columnInfo.levelNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'levelName' is required. Either set @Required to field 'levelName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("titleAuthStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'titleAuthStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("titleAuthStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'int' for field 'titleAuthStatus' in existing Realm file.");
        }
        if (table.ˋ(columnInfo.titleAuthStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'titleAuthStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'titleAuthStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("physicianAuthStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'physicianAuthStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("physicianAuthStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'int' for field 'physicianAuthStatus' in existing Realm file.");
        }
        if (table.ˋ(columnInfo.physicianAuthStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'physicianAuthStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'physicianAuthStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("profileAuthStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'profileAuthStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("profileAuthStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'int' for field 'profileAuthStatus' in existing Realm file.");
        }
        if (table.ˋ(columnInfo.profileAuthStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'profileAuthStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'profileAuthStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Returns, in this order of checks: the same instance when the object already belongs to a
     * realm with equal ᴵᴵ(), the copy already held in cache, or otherwise a new copy from copy().
     */
    public static PatientSaveBaseInfoBean copyOrUpdate(Realm realm, PatientSaveBaseInfoBean object, boolean update, Map<Q, j_2> cache) {
        if (object instanceof j_2) {
            j_2 realmObjectProxy = (j_2) object;
            final ProxyState realmObjectProxyState = realmObjectProxy.f();
            if (realmObjectProxyState.c() != null) {
                final BaseRealm realm1 = realmObjectProxyState.c();
                // This test runs before the same-realm return below. An object whose realm differs
                // in ˆ is therefore always refused with IllegalArgumentException, even when its
                // ᴵᴵ() matches.
                if (realm1.ˆ != realm.ˆ) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof j_2) {
            j_2 realmObjectProxy = (j_2) object;
            final ProxyState realmObjectProxyState = realmObjectProxy.f();
            if (realmObjectProxyState.c() != null) {
                final BaseRealm realm1 = realmObjectProxyState.c();
                // An object already in a realm with equal ᴵᴵ() is returned as the same instance.
                // No row is created and no field is written.
                if (realm1.ᴵᴵ().equals(realm.ᴵᴵ())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.ʿ.get();
        // The lookup is keyed by the source object. A hit returns the copy already made during
        // this pass through cache.
        j_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PatientSaveBaseInfoBean) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Gets a new object from realm.f and copies all 21 fields into it through its setters. A
     * source already in cache returns the earlier copy, so each source is copied at most once per
     * cache map.
     */
    public static PatientSaveBaseInfoBean copy(Realm realm, PatientSaveBaseInfoBean newObject, boolean update, Map<Q, j_2> cache) {
        j_2 realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (PatientSaveBaseInfoBean) realmObjectProxy;
        }

        PatientSaveBaseInfoBean realmObject = realm.f(PatientSaveBaseInfoBean.class, false, Collections.<String> emptyList());
        // The copy is stored in cache before any field is set, so a lookup made during the copy
        // finds this object. If a setter throws, the partly filled object stays in cache.
        cache.put(newObject, (j_2) realmObject);
        ((A) realmObject).realmSet$accessToken(((A) newObject).realmGet$accessToken());
        ((A) realmObject).realmSet$tokenType(((A) newObject).realmGet$tokenType());
        ((A) realmObject).realmSet$refreshToken(((A) newObject).realmGet$refreshToken());
        ((A) realmObject).realmSet$expiresIn(((A) newObject).realmGet$expiresIn());
        ((A) realmObject).realmSet$uid(((A) newObject).realmGet$uid());
        ((A) realmObject).realmSet$patientCode(((A) newObject).realmGet$patientCode());
        ((A) realmObject).realmSet$name(((A) newObject).realmGet$name());
        ((A) realmObject).realmSet$nickname(((A) newObject).realmGet$nickname());
        ((A) realmObject).realmSet$sex(((A) newObject).realmGet$sex());
        ((A) realmObject).realmSet$imageUrl(((A) newObject).realmGet$imageUrl());
        ((A) realmObject).realmSet$mobile(((A) newObject).realmGet$mobile());
        ((A) realmObject).realmSet$authStatus(((A) newObject).realmGet$authStatus());
        ((A) realmObject).realmSet$certificateType(((A) newObject).realmGet$certificateType());
        ((A) realmObject).realmSet$hospitalName(((A) newObject).realmGet$hospitalName());
        ((A) realmObject).realmSet$deptCode(((A) newObject).realmGet$deptCode());
        ((A) realmObject).realmSet$deptName(((A) newObject).realmGet$deptName());
        ((A) realmObject).realmSet$levelCode(((A) newObject).realmGet$levelCode());
        ((A) realmObject).realmSet$levelName(((A) newObject).realmGet$levelName());
        ((A) realmObject).realmSet$titleAuthStatus(((A) newObject).realmGet$titleAuthStatus());
        ((A) realmObject).realmSet$physicianAuthStatus(((A) newObject).realmGet$physicianAuthStatus());
        ((A) realmObject).realmSet$profileAuthStatus(((A) newObject).realmGet$profileAuthStatus());
        return realmObject;
    }

    /**
     * Adds one row for object and returns its index. An object already in a realm with equal ᴵᴵ()
     * gets no new row; its current index is returned and cache is not touched. cache is written
     * but never read here, so calling insert twice with the same object adds two rows.
     */
    public static long insert(Realm realm, PatientSaveBaseInfoBean object, Map<Q, Long> cache) {
        if (object instanceof j_2 && ((j_2) object).f().c() != null && ((j_2) object).f().c().ᴵᴵ().equals(realm.ᴵᴵ())) {
            return ((j_2) object).f().k().getIndex();
        }
        Table table = realm.c(PatientSaveBaseInfoBean.class);
        long tableNativePtr = table.getNativePtr();
        io.realm.PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo columnInfo = (io.realm.PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo) realm.ˋ.f(PatientSaveBaseInfoBean.class);
        // The row index is cached before the fields are written, so the entry exists even if a
        // later write throws.
        long rowIndex = OsObject.u(realm.ˊ, table);
        cache.put(object, rowIndex);
        String realmGet$accessToken = ((A) object).realmGet$accessToken();
        // A null String is not written, so the column keeps the value the new row was created
        // with. insertOrUpdate writes an explicit null instead.
        if (realmGet$accessToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$accessToken, false);
        }
        String realmGet$tokenType = ((A) object).realmGet$tokenType();
        if (realmGet$tokenType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, realmGet$tokenType, false);
        }
        String realmGet$refreshToken = ((A) object).realmGet$refreshToken();
        if (realmGet$refreshToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, realmGet$refreshToken, false);
        }
        // Primitive fields are always written, zero included.
        Table.nativeSetLong(tableNativePtr, columnInfo.expiresInIndex, rowIndex, ((A) object).realmGet$expiresIn(), false);
        String realmGet$uid = ((A) object).realmGet$uid();
        if (realmGet$uid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uidIndex, rowIndex, realmGet$uid, false);
        }
        String realmGet$patientCode = ((A) object).realmGet$patientCode();
        if (realmGet$patientCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientCodeIndex, rowIndex, realmGet$patientCode, false);
        }
        String realmGet$name = ((A) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$nickname = ((A) object).realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sexIndex, rowIndex, ((A) object).realmGet$sex(), false);
        String realmGet$imageUrl = ((A) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        }
        String realmGet$mobile = ((A) object).realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.authStatusIndex, rowIndex, ((A) object).realmGet$authStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.certificateTypeIndex, rowIndex, ((A) object).realmGet$certificateType(), false);
        String realmGet$hospitalName = ((A) object).realmGet$hospitalName();
        if (realmGet$hospitalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalNameIndex, rowIndex, realmGet$hospitalName, false);
        }
        String realmGet$deptCode = ((A) object).realmGet$deptCode();
        if (realmGet$deptCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deptCodeIndex, rowIndex, realmGet$deptCode, false);
        }
        String realmGet$deptName = ((A) object).realmGet$deptName();
        if (realmGet$deptName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deptNameIndex, rowIndex, realmGet$deptName, false);
        }
        String realmGet$levelCode = ((A) object).realmGet$levelCode();
        if (realmGet$levelCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelCodeIndex, rowIndex, realmGet$levelCode, false);
        }
        String realmGet$levelName = ((A) object).realmGet$levelName();
        if (realmGet$levelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelNameIndex, rowIndex, realmGet$levelName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.titleAuthStatusIndex, rowIndex, ((A) object).realmGet$titleAuthStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.physicianAuthStatusIndex, rowIndex, ((A) object).realmGet$physicianAuthStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.profileAuthStatusIndex, rowIndex, ((A) object).realmGet$profileAuthStatus(), false);
        return rowIndex;
    }

    /**
     * Same steps as insert, except that null Strings are written as explicit nulls. Every one of
     * the 21 columns is therefore set by this call.
     */
    public static long insertOrUpdate(Realm realm, PatientSaveBaseInfoBean object, Map<Q, Long> cache) {
        if (object instanceof j_2 && ((j_2) object).f().c() != null && ((j_2) object).f().c().ᴵᴵ().equals(realm.ᴵᴵ())) {
            return ((j_2) object).f().k().getIndex();
        }
        Table table = realm.c(PatientSaveBaseInfoBean.class);
        long tableNativePtr = table.getNativePtr();
        io.realm.PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo columnInfo = (io.realm.PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo) realm.ˋ.f(PatientSaveBaseInfoBean.class);
        long rowIndex = OsObject.u(realm.ˊ, table);
        cache.put(object, rowIndex);
        String realmGet$accessToken = ((A) object).realmGet$accessToken();
        if (realmGet$accessToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$accessToken, false);
        } else {
            // Written as an explicit null instead of being left unwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, false);
        }
        String realmGet$tokenType = ((A) object).realmGet$tokenType();
        if (realmGet$tokenType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, realmGet$tokenType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, false);
        }
        String realmGet$refreshToken = ((A) object).realmGet$refreshToken();
        if (realmGet$refreshToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, realmGet$refreshToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expiresInIndex, rowIndex, ((A) object).realmGet$expiresIn(), false);
        String realmGet$uid = ((A) object).realmGet$uid();
        if (realmGet$uid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uidIndex, rowIndex, realmGet$uid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uidIndex, rowIndex, false);
        }
        String realmGet$patientCode = ((A) object).realmGet$patientCode();
        if (realmGet$patientCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientCodeIndex, rowIndex, realmGet$patientCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patientCodeIndex, rowIndex, false);
        }
        String realmGet$name = ((A) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$nickname = ((A) object).realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sexIndex, rowIndex, ((A) object).realmGet$sex(), false);
        String realmGet$imageUrl = ((A) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
        }
        String realmGet$mobile = ((A) object).realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.authStatusIndex, rowIndex, ((A) object).realmGet$authStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.certificateTypeIndex, rowIndex, ((A) object).realmGet$certificateType(), false);
        String realmGet$hospitalName = ((A) object).realmGet$hospitalName();
        if (realmGet$hospitalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalNameIndex, rowIndex, realmGet$hospitalName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hospitalNameIndex, rowIndex, false);
        }
        String realmGet$deptCode = ((A) object).realmGet$deptCode();
        if (realmGet$deptCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deptCodeIndex, rowIndex, realmGet$deptCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deptCodeIndex, rowIndex, false);
        }
        String realmGet$deptName = ((A) object).realmGet$deptName();
        if (realmGet$deptName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deptNameIndex, rowIndex, realmGet$deptName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deptNameIndex, rowIndex, false);
        }
        String realmGet$levelCode = ((A) object).realmGet$levelCode();
        if (realmGet$levelCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelCodeIndex, rowIndex, realmGet$levelCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelCodeIndex, rowIndex, false);
        }
        String realmGet$levelName = ((A) object).realmGet$levelName();
        if (realmGet$levelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelNameIndex, rowIndex, realmGet$levelName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.titleAuthStatusIndex, rowIndex, ((A) object).realmGet$titleAuthStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.physicianAuthStatusIndex, rowIndex, ((A) object).realmGet$physicianAuthStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.profileAuthStatusIndex, rowIndex, ((A) object).realmGet$profileAuthStatus(), false);
        return rowIndex;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The validity check comes first, so the getters never read an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like PatientSaveBaseInfoBean =
        // proxy[{accessToken:abc},{tokenType:null},...,{profileAuthStatus:0}]. Strings are printed
        // without quotes, so a value containing "}" or "," cannot be told apart from the
        // separators. A null String prints the same as the text "null".
        StringBuilder stringBuilder = new StringBuilder("PatientSaveBaseInfoBean = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("accessToken:");
        // Each String getter is called twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$accessToken() != null ? realmGet$accessToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("tokenType:");
        stringBuilder.append(realmGet$tokenType() != null ? realmGet$tokenType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("refreshToken:");
        stringBuilder.append(realmGet$refreshToken() != null ? realmGet$refreshToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("expiresIn:");
        stringBuilder.append(realmGet$expiresIn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("patientCode:");
        stringBuilder.append(realmGet$patientCode() != null ? realmGet$patientCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sex:");
        stringBuilder.append(realmGet$sex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mobile:");
        stringBuilder.append(realmGet$mobile() != null ? realmGet$mobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("authStatus:");
        stringBuilder.append(realmGet$authStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("certificateType:");
        stringBuilder.append(realmGet$certificateType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("hospitalName:");
        stringBuilder.append(realmGet$hospitalName() != null ? realmGet$hospitalName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deptCode:");
        stringBuilder.append(realmGet$deptCode() != null ? realmGet$deptCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deptName:");
        stringBuilder.append(realmGet$deptName() != null ? realmGet$deptName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("levelCode:");
        stringBuilder.append(realmGet$levelCode() != null ? realmGet$levelCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("levelName:");
        stringBuilder.append(realmGet$levelName() != null ? realmGet$levelName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("titleAuthStatus:");
        stringBuilder.append(realmGet$titleAuthStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("physicianAuthStatus:");
        stringBuilder.append(realmGet$physicianAuthStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("profileAuthStatus:");
        stringBuilder.append(realmGet$profileAuthStatus());
        stringBuilder.append("}");
        stringBuilder.append("]");

        return stringBuilder.toString();
    }

    /**
     * The hash comes only from ᴵᴵ() of the realm, the table name and the row index, the same three
     * values equals compares, so proxies that are equal hash alike. Field values do not enter it,
     * so changing a field leaves the hash unchanged. u() must have run, or this throws
     * NullPointerException.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().ᴵᴵ();
        String realmTableName = proxyState.k().getTable().ʼ();
        long rowIndex = proxyState.k().getIndex();

        // Worked example: with both strings null and row index 5, the result goes 17, then 527,
        // then 16337, then 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((realmTableName != null) ? realmTableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For index 0x100000002 the result is 2 ^ 1 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when their realms report equal ᴵᴵ(), their tables have the same name
     * and their rows have the same index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly. A plain PatientSaveBaseInfoBean is never equal to a proxy,
        // even with identical field values.
        if (o == null || PatientSaveBaseInfoBeanRealmProxy.class != o.getClass()) return false;

        io.realm.PatientSaveBaseInfoBeanRealmProxy aPatientSaveBaseInfoBean = (io.realm.PatientSaveBaseInfoBeanRealmProxy)o;

        String path = proxyState.c().ᴵᴵ();
        String otherPath = aPatientSaveBaseInfoBean.proxyState.c().ᴵᴵ();
        // This comparison is null-safe: two null values count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.k().getTable().ʼ();
        String otherTableName = aPatientSaveBaseInfoBean.proxyState.k().getTable().ʼ();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.k().getIndex() != aPatientSaveBaseInfoBean.proxyState.k().getIndex()) return false;

        return true;
    }
}
