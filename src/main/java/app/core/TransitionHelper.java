/*
 * Implements TransitionImpl on top of android.transition, taking transitions as Object and casting
 * them to Transition or TransitionSet. Targeting methods walk TransitionSets recursively down to
 * leaf transitions and change only leaves without target IDs, names or types; addTargets fills
 * leaves that have no targets, and addTargetsRecursive swaps one view list for another on leaves
 * whose targets match it exactly. Listeners added by addTransitionListener and hideAndShowOnEnd
 * act at start or end and remove themselves when the transition ends.
 */
package app.core;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class TransitionHelper extends TransitionImpl {

  @Override
  public boolean isTransition(Object transition) {
    return transition instanceof Transition;
  }

  @Override
  public void setEpicenterView(Object transitionObj, View view) {
    // A null view leaves any existing epicenter callback in place; otherwise the view's screen
    // bounds are captured once here, so later movement of the view does not change the epicenter.
    if (view != null) {
      Transition transition = (Transition) transitionObj;
      final Rect epicenter = new Rect();
      getBoundsOnScreen(view, epicenter);
      transition.setEpicenterCallback(
          new Transition.EpicenterCallback() {
            @Override
            public Rect onGetEpicenter(Transition transition) {
              return epicenter;
            }
          });
    }
  }

  @Override
  public void addTargetsRecursive(Object transitionObj, ArrayList<View> views, ArrayList<View> additionalViews) {
    Transition transition = (Transition) transitionObj;
    if (transition instanceof TransitionSet) {
      TransitionSet set = (TransitionSet) transition;
      int numTransitions = set.getTransitionCount();
      for (int i = 0; i < numTransitions; i++) {
        Transition child = set.getTransitionAt(i);
        addTargetsRecursive(child, views, additionalViews);
      }
    } else if (!hasUnsupportedTargets(transition)) {
      List<View> targets = transition.getTargets();
      // Only a leaf whose targets equal views as a set of the same size is changed; e.g. targets
      // [A, B] with views [B, A] match, [A] does not.
      if (targets != null
          && targets.size() == views.size()
          && targets.containsAll(views)) {
        // With a null additionalViews, as passed by the start listener below, nothing is added and
        // the matching views are simply removed.
        int additionalCount = additionalViews == null ? 0 : additionalViews.size();
        for (int i = 0; i < additionalCount; i++) {
          transition.addTarget(additionalViews.get(i));
        }
        for (int i = views.size() - 1; i >= 0; i--) {
          transition.removeTarget(views.get(i));
        }
      }
    }
  }

  @Override
  public void addTarget2(Object transitionObj, View view) {
    if (transitionObj != null) {
      ((Transition) transitionObj).addTarget(view);
    }
  }

  @Override
  public void replaceTargets(Object transitionObj, View sharedElement, ArrayList<View> views) {
    // The cast assumes a TransitionSet; its own target list is cleared and rebuilt from views,
    // then the shared element is appended.
    TransitionSet set = (TransitionSet) transitionObj;
    List<View> targets = set.getTargets();
    targets.clear();
    final int count = views.size();
    for (int i = 0; i < count; i++) {
      View view = views.get(i);
      int startIndex = targets.size();
      if (!containedBeforeIndex(targets, view, startIndex)) {
        // Appending to targets extends the loop below, which runs until targets.size(), so
        // children added there are visited in turn and the whole subtree of each new view group is
        // collected.
        targets.add(view);
        // add the direct children of every newly added view group as well
        for (int index = startIndex; index < targets.size(); index++) {
          View target = targets.get(index);
          if (target instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) target;
            int childCount = group.getChildCount();
            for (int childIndex = 0; childIndex < childCount; childIndex++) {
              View child = group.getChildAt(childIndex);
              if (!containedBeforeIndex(targets, child, startIndex)) {
                targets.add(child);
              }
            }
          }
        }
      }
    }
    // The shared element goes last into both lists, and addTargets then hands the full list to
    // every leaf that has no targets yet.
    targets.add(sharedElement);
    views.add(sharedElement);
    addTargets(set, views);
  }

  @Override
  public void setEpicenterRect(Object transitionObj, final Rect epicenter) {
    if (transitionObj != null) {
      Transition transition = ((Transition) transitionObj);
      transition.setEpicenterCallback(
          new Transition.EpicenterCallback() {
            @Override
            public Rect onGetEpicenter(Transition transition) {
              // The rect is read each time the callback fires, so later edits to it are seen; a
              // null or empty rect, e.g. 0,0,0,0, yields no epicenter.
              if (epicenter == null || epicenter.isEmpty()) {
                return null;
              } else {
                return epicenter;
              }
            }
          });
    }
  }

  @Override
  public Object wrapInSet(Object transitionObj) {
    // Null passes through as null rather than producing an empty set.
    if (transitionObj == null) {
      return null;
    }
    TransitionSet transitionSet = new TransitionSet();
    transitionSet.addTransition((Transition) transitionObj);
    return transitionSet;
  }

  @Override
  public void beginDelayed(ViewGroup sceneRoot, Object transitionObj) {
    Transition transition = (Transition) transitionObj;
    TransitionManager.beginDelayedTransition(sceneRoot, transition);
  }

  @Override
  public void addTransitionListener(
          Object transitionObj,
          final Object enterTransition,
          final ArrayList<View> enteringViews,
          final Object exitTransition,
          final ArrayList<View> exitingViews,
          final Object sharedElementTransition,
          final ArrayList<View> sharedElementsIn) {
    ((Transition) transitionObj).addListener(
            new Transition.TransitionListener() {
              @Override
              public void onTransitionStart(Transition transition) {
                // At start each non-null transition runs addTargetsRecursive with no additional
                // views, which only removes the given views from leaves whose targets match them
                // exactly.
                if (enterTransition != null) {
                  addTargetsRecursive(enterTransition, enteringViews, null);
                }
                if (exitTransition != null) {
                  addTargetsRecursive(exitTransition, exitingViews, null);
                }
                if (sharedElementTransition != null) {
                  addTargetsRecursive(sharedElementTransition, sharedElementsIn, null);
                }
              }

              @Override
              public void onTransitionEnd(Transition transition) {
                // Removing itself on end means a later run of the same transition does not repeat
                // the retargeting.
                transition.removeListener(this);
              }

              @Override
              public void onTransitionPause(Transition transition) {
              }

              @Override
              public void onTransitionResume(Transition transition) {
              }

              @Override
              public void onTransitionCancel(Transition transition) {
              }
            });
  }

  @Override
  public void hideAndShowOnEnd(
          Object transitionObj, final View sharedElement, final ArrayList<View> sharedElementsOut) {
    ((Transition) transitionObj).addListener(
            new Transition.TransitionListener() {
              @Override
              public void onTransitionStart(Transition transition) {
              }

              @Override
              public void onTransitionEnd(Transition transition) {
                // The listener is removed first so this runs once; then the shared element is
                // hidden with GONE and each outgoing shared element is made visible.
                transition.removeListener(this);
                sharedElement.setVisibility(View.GONE);
                final int count = sharedElementsOut.size();
                for (int i = 0; i < count; i++) {
                  View view = sharedElementsOut.get(i);
                  view.setVisibility(View.VISIBLE);
                }
              }

              @Override
              public void onTransitionPause(Transition transition) {
              }

              @Override
              public void onTransitionResume(Transition transition) {
              }

              @Override
              public void onTransitionCancel(Transition transition) {
              }
            });
  }

  @Override
  public Object cloneTransition(Object transition) {
    return transition != null ? ((Transition) transition).clone() : null;
  }

  @Override
  public void removeTarget2(Object transitionObj, View view) {
    if (transitionObj != null) {
      ((Transition) transitionObj).removeTarget(view);
    }
  }

  @Override
  public void addTargets(Object transitionObj, ArrayList<View> views) {
    Transition transition = (Transition) transitionObj;
    if (transition == null) {
      return;
    }
    if (transition instanceof TransitionSet) {
      TransitionSet set = (TransitionSet) transition;
      int numTransitions = set.getTransitionCount();
      for (int i = 0; i < numTransitions; i++) {
        Transition child = set.getTransitionAt(i);
        addTargets(child, views);
      }
    } else if (!hasUnsupportedTargets(transition)
        && isNullOrEmpty(transition.getTargets())) {
      int numViews = views.size();
      for (int i = 0; i < numViews; i++) {
        transition.addTarget(views.get(i));
      }
    }
  }

  @Override
  public void setTargets(Object transitionObj, ArrayList<View> views, ArrayList<View> additionalViews) {
    TransitionSet set = (TransitionSet) transitionObj;
    if (set != null) {
      // The set's direct targets become exactly additionalViews, then leaves matching views have
      // them swapped for additionalViews.
      set.getTargets().clear();
      set.getTargets().addAll(additionalViews);
      addTargetsRecursive(set, views, additionalViews);
    }
  }

  @Override
  public Object mergeTransitions(Object before, Object overlap, Object endingTransitionObj) {
    // Null inputs are skipped, so all-null input yields an empty set; a new TransitionSet plays
    // its children together.
    TransitionSet transitionSet = new TransitionSet();
    if (before != null) {
      Transition transition = (Transition) before;
      transitionSet.addTransition(transition);
    }
    if (overlap != null) {
      Transition transition = (Transition) overlap;
      transitionSet.addTransition(transition);
    }
    if (endingTransitionObj != null) {
      Transition transition = (Transition) endingTransitionObj;
      transitionSet.addTransition(transition);
    }
    return transitionSet;
  }

  /**
   * True if any of target IDs, names or types is set; such leaves are skipped by the targeting
   * methods above.
   */
  public static boolean hasUnsupportedTargets(Transition transition) {
    return !isNullOrEmpty(transition.getTargetIds())
        || !isNullOrEmpty(transition.getTargetNames())
        || !isNullOrEmpty(transition.getTargetTypes());
  }
}
