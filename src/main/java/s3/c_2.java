package s3;

/** kotlin.collections.AbstractCollection under its R8 name. */
public abstract class c_2<E> extends kotlin.collections.AbstractCollection<E> {
}
