package lambdas;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;
import com.evneto.acadly.android.fragments.class_fragments.ClassActivityPageFragment;

import java.util.function.Consumer;

/**
 * Adds an assistant's row to the class team list of the fragment, with the given margin.
 */
public class AssistantConsumer implements Consumer<CourseLiveClassMemberRealm> {

    private final ClassActivityPageFragment fragment;
    private final int margin;

    public AssistantConsumer(ClassActivityPageFragment fragment, int margin) {
        this.fragment = fragment;
        this.margin = margin;
    }

    @Override
    public void accept(CourseLiveClassMemberRealm member) {
        ClassActivityPageFragment.invokeAddConnectedMember(fragment, margin, member);
    }
}
