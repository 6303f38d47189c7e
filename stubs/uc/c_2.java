// P naming of com.google.firebase.components.ComponentContainer: c = get(Class), e = get(Qualified), f = getProvider, h = setOfProvider, i = getProvider(Class), j = setOf.
package uc;

import java.util.Set;

public interface c_2 {
    Object c(Class clazz);

    Object e(q_2 qualified);

    gd.a_2 f(q_2 qualified);

    gd.a_2 h(q_2 qualified);

    gd.a_2 i(Class clazz);

    Set j(q_2 qualified);
}
