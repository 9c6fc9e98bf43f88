/*
 * Adds queue-style insert, inspect and remove operations to Collection, the same set that
 * java.util.Queue declares.
 */
package com.privinia.http.core;

import java.util.Collection;

/**
 * 队列接口
 * 
 * @param <E>
 */
public interface Queue<E> extends Collection<E> {
	public boolean add(E e);

	public E element();

	public boolean offer(E e);

	public E peek();

	public E poll();

	public E remove();
}
