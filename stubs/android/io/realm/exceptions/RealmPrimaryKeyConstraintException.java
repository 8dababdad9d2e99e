// Stand-in for Realm Java 3.x io.realm.exceptions.RealmPrimaryKeyConstraintException: thrown when an
// object is added with a @PrimaryKey value that is already stored.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
