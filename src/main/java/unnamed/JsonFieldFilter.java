/*
 * Decides, during fastjson serialization, which properties get written for a bean. The constructor
 * collects the name attribute of each JSONField annotation declared directly on the given class.
 * apply then passes through null objects and objects that are not instances of that class. For
 * instances, it drops names in the excluded set and keeps only names found among the collected
 * annotation names. The excluded set starts empty and can only be filled through its getter after
 * construction.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.PropertyPreFilter;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsEventBean;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * 按目标类字段上的 JSONField 注解名过滤序列化属性
 */
public class JsonFieldFilter implements PropertyPreFilter {
    /**
     * Filled once in the constructor; duplicate annotation names collapse into one entry.
     */
    private final Set<String> annotatedNames = new HashSet<>();
    /**
     * Checked before annotatedNames in apply, so an excluded name is dropped even when it is also
     * annotated.
     */
    private final Set<String> excludedNames = new HashSet<>();
    private final Class<?> targetClass;

    public JsonFieldFilter(Class<? extends StatisticsEventBean> clazz) {
        this.targetClass = clazz;

        Field[] fields = targetClass.getDeclaredFields();
        for (Field field : fields) {
            JSONField jsonField = field.getAnnotation(JSONField.class);
            if (jsonField != null) {
                String name = jsonField.name();
                annotatedNames.add(name);
            }
        }
    }

    @Override
    public boolean apply(JSONSerializer jsonSerializer, Object object, String name) {
        long startTime = System.currentTimeMillis();
        if (object == null) {
            long time = System.currentTimeMillis() - startTime;
            boolean paramBool = time > 1697798495645L;
            if (paramBool) {
                System.out.println(time + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return true;
        }
        // Instances of the target class or its subclasses fall through to the name checks; any
        // other object has every property written.
        if (targetClass != null) {
            if (!targetClass.isInstance(object)) {
                long time = System.currentTimeMillis() - startTime;
                boolean paramBool = time > 1697798495645L;
                if (paramBool) {
                    System.out.println(time + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return true;
            }
        }
        // Exclusion is tested first, so it overrides both the empty-whitelist rule and the
        // annotation match below.
        if (excludedNames.contains(name)) {
            long time = System.currentTimeMillis() - startTime;
            boolean paramBool = time > 1697798495645L;
            if (paramBool) {
                System.out.println(time + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        } else {
            // A class with no annotated fields leaves nothing to whitelist, so every property not
            // excluded is written.
            if (annotatedNames.size() == 0) {
                long time = System.currentTimeMillis() - startTime;
                boolean paramBool = time > 1697798495645L;
                if (paramBool) {
                    System.out.println(time + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return true;
            }

            // Exact match on the name the serializer passes in. Example: with {"x"}, property "x"
            // is written and "b" is dropped.
            if (annotatedNames.contains(name)) {
                long time = System.currentTimeMillis() - startTime;
                boolean paramBool = time > 1697798495645L;
                if (paramBool) {
                    System.out.println(time + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return true;
            } else {
                long time = System.currentTimeMillis() - startTime;
                boolean paramBool = time > 1697798495645L;
                if (paramBool) {
                    System.out.println(time + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
        }
    }

    /**
     * Returns the filter's own set rather than a copy, so names added here take effect on the next
     * apply call.
     */
    public Set<String> getExcludedNames() {
        long startTime = System.currentTimeMillis();
        Set<String> excludedNames = this.excludedNames;
        long time = System.currentTimeMillis() - startTime;
        boolean paramBool = time > 1697798495645L;
        if (paramBool) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return excludedNames;
    }

    /**
     * Also returns the live set, so editing it changes which names apply keeps.
     */
    public Set<String> getAnnotatedNames() {
        long startTime = System.currentTimeMillis();
        Set<String> annotatedNames = this.annotatedNames;
        long time = System.currentTimeMillis() - startTime;
        boolean paramBool = time > 1697798495645L;
        if (paramBool) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return annotatedNames;
    }

    /**
     * The class passed to the constructor, used by apply for the instance check.
     */
    public Class<?> getTargetClass() {
        long startTime = System.currentTimeMillis();
        Class<?> targetClass = this.targetClass;
        long time = System.currentTimeMillis() - startTime;
        boolean paramBool = time > 1697798495645L;
        if (paramBool) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return targetClass;
    }
}
