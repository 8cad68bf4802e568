/*
 * Matches NetworkType values against an integer type id fixed at construction, leaving the
 * comparison to NetworkType.matchesKey.
 */
package app.attendance.filter;

import com.evneto.acadly.android.new_design.attendance.instructor.NetworkType;

import java.util.function.Predicate;

public final class NetworkTypePredicate implements Predicate<NetworkType> {

    public final int typeId;

    public NetworkTypePredicate(int type) {
        this.typeId = type;
    }

    @Override
    public boolean test(NetworkType type) {
        // The stored id goes in first and the tested value second.
        return NetworkType.matchesKey(typeId, type);
    }

}
