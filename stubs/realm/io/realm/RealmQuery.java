// Stands in for io.realm.RealmQuery (Realm Java): conditions on field names (dotted names follow
// links and lists, matching when any reached value matches), evaluated over objects in memory.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Supplier<List<E>> source;
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private final Deque<Boolean> groupNegations = new ArrayDeque<>();
    private boolean negateNext;
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private final List<String> distinctFields = new ArrayList<>();
    private long limit = -1;

    RealmQuery(BaseRealm realm, Class<E> clazz, Supplier<List<E>> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        groups.push(newGroup());
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    // ---- building ----

    private RealmQuery<E> add(Predicate<Object> condition) {
        if (negateNext) {
            condition = condition.negate();
            negateNext = false;
        }
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    private RealmQuery<E> any(String fieldName, Predicate<Object> test) {
        return add(o -> {
            for (Object v : values(o, fieldName)) if (test.test(v)) return true;
            return false;
        });
    }

    /** The values a (dotted) field name reaches from an object; lists are followed element-wise. */
    static List<Object> values(Object object, String fieldName) {
        List<Object> current = new ArrayList<>();
        current.add(object);
        for (String part : fieldName.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) continue;
                Object v = RealmStore.get(RealmStore.field(o.getClass(), part), o);
                if (v instanceof RealmList) {
                    next.addAll((RealmList<?>) v);
                } else {
                    next.add(v);
                }
            }
            current = next;
        }
        return current;
    }

    static boolean same(Object a, Object b, boolean caseSensitive) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        if (!caseSensitive && a instanceof String && b instanceof String) {
            return ((String) a).equalsIgnoreCase((String) b);
        }
        if (a instanceof byte[] && b instanceof byte[]) return Arrays.equals((byte[]) a, (byte[]) b);
        return a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Boolean && b instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        return ((Comparable) a).compareTo(b);
    }

    private static String text(Object v, Case casing) {
        if (!(v instanceof String)) return null;
        return casing == Case.INSENSITIVE ? ((String) v).toLowerCase(Locale.ROOT) : (String) v;
    }

    private static String wildcard(String pattern) {
        StringBuilder regex = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            if (c == '*') regex.append(".*");
            else if (c == '?') regex.append('.');
            else regex.append(java.util.regex.Pattern.quote(String.valueOf(c)));
        }
        return regex.toString();
    }

    private RealmQuery<E> equal(String fieldName, Object value) {
        return any(fieldName, v -> same(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return any(fieldName, v -> !same(v, value, true));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        if (values == null || values.length == 0) return add(o -> false);
        return any(fieldName, v -> {
            for (Object value : values) if (same(v, value, true)) return true;
            return false;
        });
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return any(fieldName, v -> v != null && compare(v, value) <= 0);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(o -> {
            List<Object> vs = values(o, fieldName);
            return vs.isEmpty() || vs.contains(null);
        });
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(o -> {
            for (Object v : values(o, fieldName)) if (v != null) return true;
            return false;
        });
    }

    private static boolean empty(Object o, String fieldName) {
        String[] parts = fieldName.split("\\.");
        String last = parts[parts.length - 1];
        String head = fieldName.contains(".") ? fieldName.substring(0, fieldName.lastIndexOf('.')) : null;
        List<Object> owners = head == null ? Arrays.asList(o) : values(o, head);
        for (Object owner : owners) {
            if (owner == null) continue;
            Object v = RealmStore.get(RealmStore.field(owner.getClass(), last), owner);
            if (v == null || (v instanceof String && ((String) v).isEmpty())
                    || (v instanceof java.util.Collection && ((java.util.Collection<?>) v).isEmpty())
                    || (v instanceof byte[] && ((byte[]) v).length == 0)) {
                return true;
            }
        }
        return false;
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        return add(o -> empty(o, fieldName));
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return add(o -> !empty(o, fieldName));
    }

    public RealmQuery<E> containsKey(String fieldName, String key) {
        return any(fieldName, v -> v instanceof java.util.Map && ((java.util.Map<?, ?>) v).containsKey(key));
    }

    /**
     * A predicate in Realm's query language: comparisons of a (dotted) field with an argument $n
     * (==, !=, &gt;, &gt;=, &lt;, &lt;=, CONTAINS, BEGINSWITH, ENDSWITH, LIKE, with [c] for any
     * case), joined by AND/OR/NOT (&amp;&amp;, ||, !) and parentheses; AND binds before OR.
     */
    public RealmQuery<E> rawPredicate(String predicate, Object... arguments) {
        // Realm's query language also has forms such as ANY, IN, BETWEEN, @count, SORT, DISTINCT
        // and LIMIT, which this parser does not support.
        PredicateParser parser = new PredicateParser(predicate, arguments);
        Predicate<Object> condition = parser.or();
        if (parser.pos < parser.tokens.size()) {
            throw new IllegalArgumentException("Illegal Argument: unexpected '" + parser.tokens.get(parser.pos) + "' in " + predicate);
        }
        return add(condition);
    }

    private final class PredicateParser {
        final List<String> tokens = new ArrayList<>();
        final Object[] arguments;
        int pos;

        PredicateParser(String predicate, Object[] arguments) {
            this.arguments = arguments;
            // No token matches quotes or a leading minus, so a quoted string literal or a negative
            // number fails with "cannot parse" and must be passed as an argument $n instead,
            // whereas Realm's query language accepts both written inline.
            java.util.regex.Matcher m = java.util.regex.Pattern
                    .compile("\\s*(\\(|\\)|&&|\\|\\||==|!=|>=|<=|>|<|=|!|\\[c\\]|\\$\\d+|[\\w.$]+)")
                    .matcher(predicate);
            int at = 0;
            while (at < predicate.length() && m.find(at) && m.start() == at) {
                tokens.add(m.group(1));
                at = m.end();
            }
            if (!predicate.substring(at).trim().isEmpty()) {
                throw new IllegalArgumentException("Illegal Argument: cannot parse '" + predicate.substring(at) + "'");
            }
        }

        private String peek() {
            return pos < tokens.size() ? tokens.get(pos) : "";
        }

        Predicate<Object> or() {
            Predicate<Object> left = and();
            while (peek().equalsIgnoreCase("OR") || peek().equals("||")) {
                pos++;
                left = left.or(and());
            }
            return left;
        }

        private Predicate<Object> and() {
            Predicate<Object> left = unary();
            while (peek().equalsIgnoreCase("AND") || peek().equals("&&")) {
                pos++;
                left = left.and(unary());
            }
            return left;
        }

        private Predicate<Object> unary() {
            if (peek().equalsIgnoreCase("NOT") || peek().equals("!")) {
                pos++;
                return unary().negate();
            }
            if (peek().equals("(")) {
                pos++;
                Predicate<Object> inner = or();
                if (!peek().equals(")")) throw new IllegalArgumentException("Illegal Argument: missing ')'");
                pos++;
                return inner;
            }
            String field = tokens.get(pos++);
            String op = tokens.get(pos++).toUpperCase(Locale.ROOT);
            boolean ignoreCase = peek().equals("[c]");
            if (ignoreCase) pos++;
            Object value = operand(tokens.get(pos++));
            Case casing = ignoreCase ? Case.INSENSITIVE : Case.SENSITIVE;
            return o -> {
                for (Object v : values(o, field)) if (test(op, v, value, casing)) return true;
                return false;
            };
        }

        private Object operand(String token) {
            if (token.startsWith("$")) return arguments[Integer.parseInt(token.substring(1))];
            if (token.equalsIgnoreCase("null") || token.equalsIgnoreCase("nil")) return null;
            if (token.equalsIgnoreCase("true") || token.equalsIgnoreCase("false")) return Boolean.valueOf(token);
            try {
                return token.contains(".") ? (Object) Double.parseDouble(token) : (Object) Long.parseLong(token);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("Illegal Argument: '" + token + "' is not a value");
            }
        }

        private boolean test(String op, Object v, Object value, Case casing) {
            switch (op) {
                case "==":
                case "=":
                    return same(v, value, casing != Case.INSENSITIVE);
                case "!=":
                    return !same(v, value, casing != Case.INSENSITIVE);
                case ">":
                    return v != null && value != null && compare(v, value) > 0;
                case ">=":
                    return v != null && value != null && compare(v, value) >= 0;
                case "<":
                    return v != null && value != null && compare(v, value) < 0;
                case "<=":
                    return v != null && value != null && compare(v, value) <= 0;
                default:
                    String s = text(v, casing);
                    String w = text(value, casing);
                    if (s == null || w == null) return false;
                    switch (op) {
                        case "CONTAINS": return s.contains(w);
                        case "BEGINSWITH": return s.startsWith(w);
                        case "ENDSWITH": return s.endsWith(w);
                        case "LIKE": return s.matches(wildcard(w));
                        default: throw new IllegalArgumentException("Illegal Argument: unknown operator " + op);
                    }
            }
        }
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groupNegations.push(negateNext);
        negateNext = false;
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) throw new IllegalStateException("endGroup() without a matching beginGroup()");
        List<List<Predicate<Object>>> group = groups.pop();
        negateNext = groupNegations.pop();
        return add(o -> matches(group, o));
    }

    private static boolean matches(List<List<Predicate<Object>>> group, Object o) {
        for (List<Predicate<Object>> clause : group) {
            boolean all = true;
            for (Predicate<Object> p : clause) {
                if (!p.test(o)) {
                    all = false;
                    break;
                }
            }
            if (all) return true;
        }
        return false;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        this.sortFields.addAll(Arrays.asList(fieldNames));
        this.sortOrders.addAll(Arrays.asList(sortOrders));
        return this;
    }

    public RealmQuery<E> distinct(String fieldName, String... remainingFieldNames) {
        distinctFields.add(fieldName);
        distinctFields.addAll(Arrays.asList(remainingFieldNames));
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        this.limit = limit;
        return this;
    }

    // ---- running ----

    private static Object first(Object o, String fieldName) {
        List<Object> vs = values(o, fieldName);
        return vs.isEmpty() ? null : vs.get(0);
    }

    List<E> evaluate() {
        if (groups.size() != 1) throw new UnsupportedOperationException("Missing right-hand side of a group: call endGroup()");
        List<List<Predicate<Object>>> top = groups.peek();
        List<E> rows = new ArrayList<>();
        for (E o : source.get()) {
            if (RealmStore.isValid(o) && matches(top, o)) rows.add(o);
        }
        // Sort, then distinct, then limit are applied in this fixed order whatever order they were
        // called in, while Realm applies them in call order, so limit(2) called before sort can
        // return other rows here.
        if (!sortFields.isEmpty()) {
            Comparator<E> order = null;
            for (int i = 0; i < sortFields.size(); i++) {
                String f = sortFields.get(i);
                Comparator<E> c = (a, b) -> compare(first(a, f), first(b, f));
                if (sortOrders.get(i) == Sort.DESCENDING) c = c.reversed();
                order = order == null ? c : order.thenComparing(c);
            }
            rows.sort(order);
        }
        if (!distinctFields.isEmpty()) {
            Set<List<Object>> seen = new HashSet<>();
            List<E> kept = new ArrayList<>();
            for (E o : rows) {
                List<Object> key = new ArrayList<>();
                for (String f : distinctFields) key.add(first(o, f));
                if (seen.add(key)) kept.add(o);
            }
            rows = kept;
        }
        if (limit > 0 && rows.size() > limit) rows = new ArrayList<>(rows.subList(0, (int) limit));
        return rows;
    }

    public RealmResults<E> findAll() {
        if (realm != null) realm.checkIfValid();
        return new RealmResults<>(realm, clazz, this, false);
    }

    public RealmResults<E> findAllAsync() {
        if (realm != null) realm.checkIfValid();
        return new RealmResults<>(realm, clazz, this, true);
    }

    public E findFirst() {
        if (realm != null) realm.checkIfValid();
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        // Unlike findAll and findFirst, neither count nor the aggregates below call
        // realm.checkIfValid(), so they still run on a closed Realm, whereas Realm's count and
        // aggregates throw there.
        return evaluate().size();
    }

    private List<Object> numbers(String fieldName) {
        List<Object> numbers = new ArrayList<>();
        for (E o : evaluate()) {
            for (Object v : values(o, fieldName)) if (v != null) numbers.add(v);
        }
        return numbers;
    }

    private static boolean floating(List<Object> numbers) {
        for (Object n : numbers) if (n instanceof Double || n instanceof Float) return true;
        return false;
    }

    private Number extreme(String fieldName, int sign) {
        Object best = null;
        for (Object v : numbers(fieldName)) if (best == null || compare(v, best) * sign > 0) best = v;
        if (best instanceof Integer || best instanceof Short || best instanceof Byte) return ((Number) best).longValue();
        return (Number) best;
    }

    public Number max(String fieldName) {
        return extreme(fieldName, 1);
    }

    public Number min(String fieldName) {
        return extreme(fieldName, -1);
    }

    public Number sum(String fieldName) {
        List<Object> numbers = numbers(fieldName);
        if (floating(numbers)) {
            double sum = 0;
            for (Object n : numbers) sum += ((Number) n).doubleValue();
            return sum;
        }
        long sum = 0;
        for (Object n : numbers) sum += ((Number) n).longValue();
        return sum;
    }

    public double average(String fieldName) {
        List<Object> numbers = numbers(fieldName);
        double sum = 0;
        for (Object n : numbers) sum += ((Number) n).doubleValue();
        return numbers.isEmpty() ? 0 : sum / numbers.size();
    }

    public Date maxDate(String fieldName) {
        Object best = null;
        for (Object v : numbers(fieldName)) if (best == null || compare(v, best) > 0) best = v;
        return (Date) best;
    }

    public Date minDate(String fieldName) {
        Object best = null;
        for (Object v : numbers(fieldName)) if (best == null || compare(v, best) < 0) best = v;
        return (Date) best;
    }

    Class<E> getTypeQueried() {
        return clazz;
    }

    @Override
    public String toString() {
        return "RealmQuery<" + (clazz == null ? "?" : clazz.getSimpleName()) + ">";
    }
}
