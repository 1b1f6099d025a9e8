/*
 * Drives AndroidInitializer's lifecycle by hand: each test calls readyToCreate and
 * onDependenciesCompleted itself, then reads state, created and the collected results. Each Task
 * subclass records the thread name of every create call and returns its simple class name. The
 * results list thus shows which tasks produced a value and in what order.
 */
package com.misanor.startup

import android.content.Context
import com.misanor.startup.api.IInitializer
import com.misanor.startup.api.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Start-up tasks wait for the tasks they depend on: a task is created once, only after every dependency has
 * completed (on the finishing dependency's thread, or on the main thread after its wait), and its completion
 * releases whoever awaits it.
 */
@RunWith(RobolectricTestRunner::class)
class AndroidInitializerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * created gets one thread name per create call, so its size counts creations and its entries
     * show where each ran.
     */
    open class Task(private val onMain: Boolean = false) : AndroidInitializer<String>() {
        val created = mutableListOf<String>()
        override fun create(context: Context): String {
            created += Thread.currentThread().name
            return javaClass.simpleName
        }
        override fun createOnMainThread() = onMain
    }
    class First : Task()
    class Second : Task()
    class Worker : Task() {
        override fun dependencies(): List<Class<out IInitializer<*, Context>>> = listOf(First::class.java, Second::class.java)
    }
    class OnMain : Task(onMain = true) {
        override fun dependencies(): List<Class<out IInitializer<*, Context>>> = listOf(First::class.java, Second::class.java)
    }

    /**
     * The first callback collects results and the second adds a "timeout" marker. No asserted list
     * contains that marker, so every wait in these tests must finish in time.
     */
    private fun ready(task: AndroidInitializer<*>, results: MutableList<Any?>) =
        task.readyToCreate(context, StartupConfig2(), { results += it }, { results += "timeout" })

    @Test
    fun aTaskIsCreatedOnceWhenItsLastDependencyCompletes() {
        val results = mutableListOf<Any?>()
        val first = First(); val second = Second(); val worker = Worker()
        // First and Second declare no dependencies, and the results list shows them created
        // straight away on readyToCreate.
        ready(first, results); ready(second, results)
        ready(worker, results)
        assertEquals(State.WAITING_DEP_COMPLETE, worker.state)

        // Each notice passes the finished dependency and its result. Worker has two, so the first
        // notice alone creates nothing.
        worker.onDependenciesCompleted(first, "First")
        assertTrue(worker.created.isEmpty())
        worker.onDependenciesCompleted(second, "Second")
        assertEquals(1, worker.created.size)
        // The state stays CREATING after create has run, since only onCompleted moves a task to
        // COMPLETED.
        assertEquals(State.CREATING, worker.state)
        // a late or repeated notice creates nothing more
        worker.onDependenciesCompleted(second, "Second")
        ready(worker, results)
        assertEquals(1, worker.created.size)
        assertEquals(listOf<Any?>("First", "Second", "Worker"), results)
    }

    @Test
    fun aMainThreadTaskWaitsForItsDependenciesThenIsCreatedOnTheCaller() {
        val results = mutableListOf<Any?>()
        val first = First(); val second = Second(); val onMain = OnMain()
        ready(first, results); ready(second, results)
        // The 50 ms sleep lets the test thread enter readyToCreate and start waiting before either
        // notice arrives.
        val finisher = Thread {
            Thread.sleep(50)
            onMain.onDependenciesCompleted(first, "First")
            onMain.onDependenciesCompleted(second, "Second")
        }
        finisher.start()
        ready(onMain, results)
        finisher.join()
        // Exactly one creation, on the test thread that called readyToCreate, not on the finisher
        // thread.
        assertEquals(listOf(Thread.currentThread().name), onMain.created)
        assertEquals(listOf<Any?>("First", "Second", "OnMain"), results)
    }

    @Test
    fun completionReleasesWaitersAndTellsListeners() {
        val task = First()
        val told = mutableListOf<Any?>()
        task.registerCompletedListener { told += it }
        // With a zero timeout, await returns false at once while the task is not completed.
        assertFalse(task.await(0))
        task.onCompleted("done")
        assertEquals(State.COMPLETED, task.state)
        assertTrue(task.await(0))
        assertEquals(listOf<Any?>("done"), told)
    }
}
