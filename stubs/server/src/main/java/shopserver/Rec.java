// Stand-in for the app's backend (test support), not part of the app: one JSON object of the shop
// server's state or answers, with typed getters.
package shopserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

final class Rec extends LinkedHashMap<String, Object> {
  static Rec of(Object... kv) {
    return new Rec().with(kv);
  }

  Rec with(Object... kv) {
    for (int k = 0; k < kv.length; k += 2) put((String) kv[k], kv[k + 1]);
    return this;
  }

  Rec pick(String... keys) {
    Rec r = new Rec();
    for (String k : keys) r.put(k, get(k));
    return r;
  }

  int i(String k) {
    return (int) l(k);
  }

  long l(String k) {
    return (long) d(k);
  }

  double d(String k) {
    Object o = get(k);
    if (o instanceof Number) return ((Number) o).doubleValue();
    try {
      return o == null ? 0 : Double.parseDouble(o.toString().trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  String s(String k) {
    Object o = get(k);
    return o == null ? "" : o.toString();
  }

  @SuppressWarnings("unchecked")
  List<Object> list(String k) {
    Object o = get(k);
    return o == null ? new ArrayList<>() : (List<Object>) o;
  }

  List<Rec> recs(String k) {
    List<Rec> out = new ArrayList<>();
    for (Object o : list(k)) out.add((Rec) o);
    return out;
  }
}
