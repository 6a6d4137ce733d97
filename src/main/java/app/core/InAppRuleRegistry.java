package app.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Registry of the available rules; selects the trigger rule when one of the
 * rule events applies, otherwise the default rule.
 */
public class InAppRuleRegistry {
  public final HashMap<String, InAppRules.InAppRule> rules;

  public InAppRuleRegistry() {
    rules = new HashMap<>();

    // Register the available rules
    rules.put(InAppRules.DefaultRule.class.getName(), new InAppRules.DefaultRule());
    rules.put(InAppRules.TriggerRule.class.getName(), new InAppRules.TriggerRule());
  }

  /**
   * Returns the trigger rule if one of its events applies, otherwise the default rule.
   */
  public InAppRules.InAppRule getRule() {
    InAppRules.InAppRule trigger = rules.get(InAppRules.TriggerRule.class.getName());
    for (RuleEvent event : trigger.getEvents()) {
      if (event.condition.isMet()) {
        return trigger;
      }
    }

    // Fall back to the default rule
    return rules.get(InAppRules.DefaultRule.class.getName());
  }

  // Picks the trigger rule when any of the given events applies
  public InAppRules.InAppRule selectRule(List<RuleEvent> definitions){
    boolean collision = false;

    Iterator<RuleEvent> iterator = definitions.iterator();
    while (iterator.hasNext()) {
      if (iterator.next().condition.isMet()) {
        collision = true;
        break;
      }
    }

    if(collision){
      return rules.get(InAppRules.TriggerRule.class.getName());
    } else {
      return rules.get(InAppRules.DefaultRule.class.getName());
    }
  }
}
