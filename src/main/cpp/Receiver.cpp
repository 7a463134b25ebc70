#include "Receiver.h"

#include <algorithm>
#include <condition_variable>

DataListener::~DataListener() = default;

void DataListener::onMessage(const DataMessage&) {}

CommunicationListener::~CommunicationListener() = default;

void CommunicationListener::onMessage(const Message&) {}

Receiver::Receiver(const StringMap& configuration) : Receiver(configuration, nullptr, nullptr) {}

Receiver::Receiver(const StringMap& configuration, Transport* transport)
	: Receiver(configuration, transport, nullptr) {}

Receiver::Receiver(const StringMap& configuration, Transport* transport, Presentation* presentation)
	: connection(configuration, transport, presentation) {
	connection.listen(Transport::ALL, [this](const Message& message) { handle(message); });
}

Receiver::~Receiver() = default;

void Receiver::discoverSenders() {
	connection.send(DiscoveryMessage(""));
}

void Receiver::addDataListener(DataListener* listener) {
	std::lock_guard<std::recursive_mutex> lock(mutex);
	dataListeners.push_back(listener);
}

void Receiver::removeDataListener(DataListener* listener) {
	std::lock_guard<std::recursive_mutex> lock(mutex);
	dataListeners.erase(std::remove(dataListeners.begin(), dataListeners.end(), listener),
			dataListeners.end());
}

void Receiver::addCommunicationListener(CommunicationListener* listener) {
	std::lock_guard<std::recursive_mutex> lock(mutex);
	communicationListeners.push_back(listener);
}

void Receiver::removeCommunicationListener(CommunicationListener* listener) {
	std::lock_guard<std::recursive_mutex> lock(mutex);
	communicationListeners.erase(std::remove(communicationListeners.begin(),
			communicationListeners.end(), listener), communicationListeners.end());
}

void Receiver::handle(const Message& message) {
	// Held while the listeners run, so that one removed from another thread is no longer called
	// once its removal returns; copies, so that a listener may add or remove listeners.
	std::lock_guard<std::recursive_mutex> lock(mutex);
	std::vector<CommunicationListener*> toAll = communicationListeners;
	std::vector<DataListener*> toData = dataListeners;
	for (CommunicationListener* listener : toAll) {
		listener->onMessage(message);
	}
	if (const DataMessage* data = dynamic_cast<const DataMessage*>(&message)) {
		for (DataListener* listener : toData) {
			listener->onMessage(*data);
		}
	}
}

struct BlockingReceiver::Queue : public DataListener {
	std::mutex mutex;
	std::condition_variable arrived;
	DataMessageVector messages;

	void onMessage(const DataMessage& message) override {
		{
			std::lock_guard<std::mutex> lock(mutex);
			messages.push_back(message);
		}
		arrived.notify_all();
	}
};

BlockingReceiver::BlockingReceiver(const StringMap& configuration)
	: BlockingReceiver(configuration, nullptr, nullptr) {}

BlockingReceiver::BlockingReceiver(const StringMap& configuration, Transport* transport)
	: BlockingReceiver(configuration, transport, nullptr) {}

BlockingReceiver::BlockingReceiver(const StringMap& configuration, Transport* transport,
		Presentation* presentation)
	: Receiver(configuration, transport, presentation), queue(new Queue()) {
	addDataListener(queue.get());
}

BlockingReceiver::~BlockingReceiver() {
	removeDataListener(queue.get());
}

DataMessageVector BlockingReceiver::getMessages() {
	DataMessageVector messages;
	std::lock_guard<std::mutex> lock(queue->mutex);
	messages.swap(queue->messages);
	return messages;
}

int BlockingReceiver::hasMessages() {
	std::lock_guard<std::mutex> lock(queue->mutex);
	return static_cast<int>(queue->messages.size());
}

void BlockingReceiver::waitForMessages(int timeout) {
	std::unique_lock<std::mutex> lock(queue->mutex);
	queue->arrived.wait_for(lock, std::chrono::milliseconds(timeout),
			[this] { return !queue->messages.empty(); });
}
