package app.core;

import java.util.TreeMap;

public class TreeMapProvider implements ObjectConstructor2 {

  public TreeMapProvider(ObjectConstructorFactory objectConstructorFactory) {
  }

  @Override
  public Object create() {
		return new TreeMap<>();
	}
}
